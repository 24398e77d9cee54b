/*
 * Zero-argument callback that binds an index and a Remote to a two-argument action. Each invoke
 * calls the action with the boxed index and the stored remote, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.ixtetro.remote.entity.Remote;

public final class RemoteActionLambda extends Lambda implements Function0 {
    public final Function2<Integer, Remote, Unit> action;
    public final Remote remote;
    public final int index;

    public RemoteActionLambda(Function2<? super Integer, ? super Remote, Unit> function2, int i, Remote remote) {
        super(0);
        this.action = (Function2<Integer, Remote, Unit>) function2;
        this.index = i;
        this.remote = remote;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(Integer.valueOf(this.index), this.remote);
        return Unit.INSTANCE;
    }
}
