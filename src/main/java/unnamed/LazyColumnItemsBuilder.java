/*
 * Content lambda for a LazyColumn. When it is invoked with the list scope, it reads the current
 * list from the shared items state and registers one item per entry. Each item gets a content-type
 * function and a composable body, both built from that same list snapshot. The body also receives
 * the selection flag and callback, the selected-index and loading states, and the items state
 * itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

/**
 * Builds one LazyColumn row per RemoteEntity in the current list.
 */
public final class LazyColumnItemsBuilder extends Lambda implements Function1 {
    /**
     * Read again on each invoke; the list read at that moment is the one both item lambdas work
     * from.
     */
    public final MutableState<List<RemoteEntity>> itemsState;
    public final boolean selectable;
    public final Function1<String, Unit> onSelect;
    public final MutableIntState selectedIndex;
    public final MutableState<Boolean> loadingState;

    public LazyColumnItemsBuilder(MutableState<List<RemoteEntity>> itemsState, boolean selectable, Function1<? super String, Unit> onSelect, MutableIntState selectedIndex, MutableState<Boolean> loadingState) {
        // Arity 1: invoked with the LazyListScope as its only argument.
        super(1);
        this.itemsState = itemsState;
        this.selectable = selectable;
        this.onSelect = (Function1<String, Unit>) onSelect;
        this.selectedIndex = selectedIndex;
        this.loadingState = loadingState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // A null scope throws here before the state is read.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List<RemoteEntity> list = this.itemsState.getValue();
        boolean selectable = this.selectable;
        Function1<String, Unit> onSelect = this.onSelect;
        MutableIntState selectedIndex = this.selectedIndex;
        MutableState<Boolean> loadingState = this.loadingState;
        MutableState<List<RemoteEntity>> itemsState = this.itemsState;
        // With a null key, items are keyed by position, so remembered item state follows the index
        // rather than the entity. An empty list registers no items. The composable lambda is
        // created with tracking on so that it recomposes when the state it reads changes.
        lazyListScope.items(list.size(), null, new RemoteItemContentType(list),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new EditableRemoteItem(list, selectable, onSelect, selectedIndex, loadingState, itemsState)));
        return Unit.INSTANCE;
    }
}
