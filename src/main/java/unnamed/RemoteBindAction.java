/*
 * Callback run with an index and a chosen Remote. It stores the choice as the selected
 * RemoteEntity and records the binding from the old id to the new one in preferences. It then
 * closes the bottom sheet, passing a HideAction built over the visibility state, and posts a
 * message from a string resource.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.ixtetro.remote.entity.Remote;

public final class RemoteBindAction extends Lambda implements Function2 {
    public final Context context;
    public final Remote remote;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final MutableState<RemoteEntity> remoteState;
    public final MutableState<Boolean> visibleState;

    public RemoteBindAction(Context context, Remote remote, CoroutineScope scope, SheetState sheetState, MutableState<RemoteEntity> remoteState, MutableState<Boolean> visibleState) {
        super(2);
        this.context = context;
        this.remote = remote;
        this.scope = scope;
        this.sheetState = sheetState;
        this.remoteState = remoteState;
        this.visibleState = visibleState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        Remote remoteTV = (Remote) obj2;
        Intrinsics.checkNotNullParameter(remoteTV, "remoteTV");
        MutableState<RemoteEntity> mutableState = this.remoteState;
        RemoteEntity remoteSelected = new RemoteEntity(remoteTV);
        mutableState.setValue(remoteSelected);
        Context context = this.context;
        Remote remote = this.remote;
        // With no current remote, the old id passed to the preference write stays null.
        String oldId = null;
        if (remote != null) {
            oldId = remote.getId();
        }
        String newId = remoteTV.getId();
        // This runs after remoteState is set; the write uses the id of the remote captured at
        // construction and the id of the one just picked.
        RemotePrefs.putRemoteSpString(context, oldId, newId);
        HideAction hideAction = new HideAction(this.visibleState);
        CommonKt.closeBottomSheet(this.scope, this.sheetState, hideAction);
        MessageQueue genericMsg = MessageQueue.INSTANCE;
        int res = com.raltevio.rcb.R.string.rc_text_long_click_switch_bind;
        // The message goes through the shared MessageQueue singleton.
        genericMsg.postResMessage(res);
        return Unit.INSTANCE;
    }
}
