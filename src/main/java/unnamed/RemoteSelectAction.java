/*
 * Zero-argument action that captures an index and a Remote ahead of time and, when invoked, passes
 * both to the stored two-argument callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.ixtetro.remote.entity.Remote;

public final class RemoteSelectAction extends Lambda implements Function0 {
    public final Function2<Integer, Remote, Unit> onSelect;
    public final int index;
    public final Remote remote;

    public RemoteSelectAction(Function2<? super Integer, ? super Remote, Unit> onSelect, int index, Remote remote) {
        super(0);
        this.onSelect = (Function2<Integer, Remote, Unit>) onSelect;
        this.index = index;
        this.remote = remote;
    }

    @Override // Function0
    public final Object invoke() {
        RemoteSelectAction remoteSelectAction = this;
        Function2<Integer, Remote, Unit> onSelect = remoteSelectAction.onSelect;
        // The int index is autoboxed here because the callback takes an Integer.
        Integer integer = remoteSelectAction.index;
        Remote remoteObject = remoteSelectAction.remote;
        onSelect.invoke(integer, remoteObject);
        // Returns Unit whatever the callback did.
        return Unit.INSTANCE;
    }
}
