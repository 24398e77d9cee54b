/*
 * Saves a chosen remote under a composed name, then navigates up three times. For a non-null
 * remote it resolves the brand name, sets the remote's name to brand plus suffix, and adds the
 * remote to the default room through the captured repository. A null remote does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.ixtetro.remote.entity.Remote;

public final class RemoteSaveLambda extends Lambda implements Function2 {
    public final ObjectRef<String> $brandName;
    public final String $suffix;
    public final RemoteRepository $callback;

    public RemoteSaveLambda(ObjectRef<String> objectRef, String str, RemoteRepository remoteRepository) {
        super(2);
        this.$brandName = objectRef;
        this.$suffix = str;
        this.$callback = remoteRepository;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o).intValue();
        Remote remote = (Remote) o1;
        if (remote != null) {
            ObjectRef objectRef = this.$brandName;
            // The literal "NULL" marks a brand that is not yet resolved. The looked-up name is
            // written back into the shared ObjectRef, so later calls reuse it. For example, a
            // brand of "TV" and a suffix of "2" give the name "TV2".
            if (Intrinsics.areEqual(objectRef.element, "NULL")) {
                objectRef.element = BrandRepository.Companion.getInstance().brandNameById(remote.getBrand_id());
            }
            remote.setName((String) objectRef.element + this.$suffix);
            this.$callback.addRemoteToDefaultRoom(remote);
            // Each of the three navigateUp calls rereads the global and throws
            // IllegalStateException if it is unset, after the remote has already been added.
            NavigationActions navigationActions = JsonParser.navigationActions;
            if (navigationActions == null) {
                throw new IllegalStateException("RcbNavController 还没被初始化");
            }
            navigationActions.navigateUp();
            NavigationActions navigationActions2 = JsonParser.navigationActions;
            if (navigationActions2 == null) {
                throw new IllegalStateException("RcbNavController 还没被初始化");
            }
            navigationActions2.navigateUp();
            NavigationActions navigationActions3 = JsonParser.navigationActions;
            if (navigationActions3 == null) {
                throw new IllegalStateException("RcbNavController 还没被初始化");
            }
            navigationActions3.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
