/*
 * Callback taking an int and a possibly null Remote; a null Remote does nothing. For a non-null
 * one it stores the entity, clears loading, resolves a name prefix, renames the remote and adds it
 * to the default room. The resolved prefix is written back into the shared ObjectRef so later
 * calls see it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.compose.runtime.MutableState;

import com.ixtetro.remote.entity.Remote;

public final class RemoteNameUpdater extends Lambda implements Function2 {

    public final MutableState<RemoteEntity> remoteState;

    public final MutableState<Boolean> loadingState;

    public final MutableState<String> nameState;

    public final RemoteRepository remoteRepository;

    public final ObjectRef<String> defaultName;

    public final String nameHolder;

    public RemoteNameUpdater(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, RemoteRepository remoteRepository, String str, ObjectRef objectRef) {
        super(2);
        this.remoteState = mutableState;
        this.loadingState = mutableState2;
        this.nameState = mutableState3;
        this.remoteRepository = remoteRepository;
        this.defaultName = objectRef;
        this.nameHolder = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        Remote remote = (Remote) obj2;
        if (remote != null) {
            this.remoteState.setValue(new RemoteEntity(remote));
            this.loadingState.setValue(Boolean.FALSE);
            ObjectRef<String> objectRef = this.defaultName;
            String name;
            // e.g. element "X" equal to nameHolder "X" becomes the brand name "B"; later calls
            // keep "B" because it no longer matches.
            if (Intrinsics.areEqual(objectRef.element, this.nameHolder)) {
                name = BrandRepository.Companion.getInstance().brandNameById(remote.getBrand_id());
            } else {
                name = objectRef.element;
            }
            objectRef.element = name;
            // With prefix "B" and nameState "1" the remote is named "B1" before it is stored.
            remote.setName(objectRef.element + this.nameState.getValue());
            this.remoteRepository.addRemoteToDefaultRoom(remote);
        }
        return Unit.INSTANCE;
    }
}
