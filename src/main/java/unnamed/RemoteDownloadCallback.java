/*
 * Completion callback for a remote download; it receives an integer code and either the remote or
 * null. On null it posts a localized download error with the code as its format argument, then
 * calls onFailure. A remote is wrapped into remoteState and the loading flag is cleared. The
 * remote is then named and added to the default room through the repository. The shared nameRef
 * keeps the chosen base name for other holders of the same reference.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.ixtetro.remote.entity.Remote;

public final class RemoteDownloadCallback extends Lambda implements Function2 {
    public final Context context;
    public final Function0<Unit> onFailure;
    public final ObjectRef<String> nameRef;
    public final String defaultName;
    public final RemoteRepository remoteRepository;
    public final MutableState<RemoteEntity> remoteState;
    public final MutableState<Boolean> loadingState;
    public final MutableState<String> nameSuffixState;

    public RemoteDownloadCallback(Context context, Function0<Unit> onFailure, ObjectRef<String> nameRef, String defaultName, RemoteRepository remoteRepository, MutableState<RemoteEntity> remoteState, MutableState<Boolean> loadingState, MutableState<String> nameSuffixState) {
        super(2);
        this.context = context;
        this.onFailure = onFailure;
        this.nameRef = nameRef;
        this.defaultName = defaultName;
        this.remoteRepository = remoteRepository;
        this.remoteState = remoteState;
        this.loadingState = loadingState;
        this.nameSuffixState = nameSuffixState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = ((Number) object).intValue();
        Remote remote = (Remote) object2;
        if (remote == null) {
            Object object3 = MessageQueue.INSTANCE;
            String string2 = context.getString(com.raltevio.rcb.R.string.error_download, new Object[]{n});
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            MessageQueue.postMessage(string2);
            this.onFailure.invoke();
        } else {
            this.remoteState.setValue(new RemoteEntity(remote));
            this.loadingState.setValue(Boolean.FALSE);
            ObjectRef<String> nameRef = this.nameRef;
            String name;
            // Example: while nameRef still holds defaultName, it is replaced by the brand name
            // looked up from the remote's brand id. A name set earlier is kept unchanged.
            if (Intrinsics.areEqual(nameRef.element, this.defaultName)) {
                name = BrandRepository.Companion.getInstance().brandNameById(remote.getBrand_id());
            } else {
                name = nameRef.element;
            }
            nameRef.element = name;
            // The suffix is read from its state at call time, not when the callback was built. The
            // remote gets the base name followed by the current suffix text.
            remote.setName(nameRef.element + this.nameSuffixState.getValue());
            // The remote is named before it is added to the room, so the stored copy carries the
            // final name.
            this.remoteRepository.addRemoteToDefaultRoom(remote);
        }
        return Unit.INSTANCE;
    }
}
