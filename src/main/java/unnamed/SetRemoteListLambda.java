/*
 * Replaces the displayed remote list with the given one and resets the page to 0, so a new list
 * always starts on its first page.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.ixtetro.remote.entity.Remote;

import java.util.List;

public final class SetRemoteListLambda extends Lambda implements Function1 {
    public final MutableState<List<Remote>> $remoteList;
    public final MutableIntState $page$delegate;

    /**
     * The int state comes first and the list state second, the reverse of the field order, so
     * callers must pass them in this order.
     */
    public SetRemoteListLambda(MutableIntState mutableIntState, MutableState mutableState) {
        super(1);
        this.$remoteList = mutableState;
        this.$page$delegate = mutableIntState;
    }

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$remoteList.setValue(it);
        this.$page$delegate.setIntValue(0);
        return Unit.INSTANCE;
    }
}
