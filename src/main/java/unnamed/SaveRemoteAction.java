/*
 * Two-argument callback that renames a Remote to the held name, adds it to the default room
 * through the repository, then navigates up twice via the shared navigation actions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.ixtetro.remote.entity.Remote;

public final class SaveRemoteAction extends Lambda implements Function2 {
    public final String name;
    public final RemoteRepository controller;

    public SaveRemoteAction(String name, RemoteRepository controller) {
        super(2);
        this.name = name;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object index, Object value) {
        ((Number) index).intValue();
        Remote remote = (Remote) value;
        // A null value skips renaming, saving and navigation.
        if (remote != null) {
            remote.setName(name);
            controller.addRemoteToDefaultRoom(remote);
            // The static is read again before each navigateUp; if it was never set,
            // IllegalStateException is thrown after the remote has already been added.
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
        }
        return Unit.INSTANCE;
    }
}
