/*
 * Adapts a two-argument callback to a one-argument one by binding a fixed NavBackStackEntry. Each
 * id given to invoke is forwarded to onIdSelected together with that entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavBackStackEntry;

public final class NavBackStackEntryIdLambda extends Lambda implements Function1 {
    public final NavBackStackEntry entry;
    public final Function2<String, NavBackStackEntry, Unit> onIdSelected;

    public NavBackStackEntryIdLambda(Function2<? super String, ? super NavBackStackEntry, Unit> onIdSelected, NavBackStackEntry navBackStackEntry) {
        super(1);
        // The unchecked cast only narrows the wildcard type to the field type. It does nothing at
        // run time.
        this.onIdSelected = (Function2<String, NavBackStackEntry, Unit>) onIdSelected;
        this.entry = navBackStackEntry;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String id) {
        this.onIdSelected.invoke(id, this.entry);
    }
}
