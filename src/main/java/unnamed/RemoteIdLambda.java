/*
 * Adapts an index-and-remote callback into one that takes only the remote's id. The index is read
 * and dropped, and the action receives entity.getId().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixtetro.remote.entity.Remote;

public final class RemoteIdLambda extends Lambda implements Function2 {
    public final Function1<String, Unit> $action;

    public RemoteIdLambda(Function1<? super String, Unit> function1) {
        super(2);
        this.$action = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o).intValue();
        Remote entity = (Remote) o1;
        Intrinsics.checkNotNullParameter(entity, "entity");
        String id = entity.getId();
        // Together with the entity check above, a null remote or a null id throws before the
        // action runs, so the action never receives null.
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        this.$action.invoke(id);
        return Unit.INSTANCE;
    }
}
