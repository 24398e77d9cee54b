/*
 * Zero-argument action that first requests closing the bottom sheet. When a remote was supplied,
 * it then downloads that remote by id through RemoteRepository. The completion callback is a
 * RemoteSaveLambda built from nameRef, defaultName and the repository. A null remote only closes
 * the sheet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.ixtetro.remote.entity.Remote;

public final class SheetHideAndFetchAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Remote remote;
    public final RemoteRepository remoteRepository;
    public final MutableState<Boolean> sheetVisibleState;
    public final ObjectRef<String> nameRef;
    public final String defaultName;

    /**
     * The argument order differs from the field order: the visibility state comes second and the
     * scope comes last, so callers must follow this signature.
     */
    public SheetHideAndFetchAction(SheetState sheetState, MutableState mutableState, RemoteRepository remoteRepository, Remote remote, String string2, ObjectRef objectRef, CoroutineScope coroutineScope) {
        super(0);
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.remote = remote;
        this.remoteRepository = remoteRepository;
        this.sheetVisibleState = mutableState;
        this.nameRef = objectRef;
        this.defaultName = string2;
    }

    @Override
    public final Object invoke() {
        // Hiding runs in a coroutine; the visible state is cleared once the sheet is hidden.
        CommonKt.closeBottomSheet(this.scope, this.sheetState, () -> {
            this.sheetVisibleState.setValue(false);
            return Unit.INSTANCE;
        });
        Remote remote = this.remote;
        // A null remote skips the download and only closes the sheet.
        if (remote != null) {
            String id = remote.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            RemoteRepository remoteRepository = this.remoteRepository;
            RemoteSaveLambda onDownloadDone = new RemoteSaveLambda(this.nameRef, this.defaultName, remoteRepository);
            // getClass() forces a null check on the repository before the static download call, so
            // a null repository fails here with NullPointerException.
            remoteRepository.getClass();
            RemoteRepository.Companion.downloadRemote(id, onDownloadDone);
        }
        return Unit.INSTANCE;
    }
}
