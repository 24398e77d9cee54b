/*
 * Turns a chosen Brand into a navigation call. invoke casts the item to Brand, requires it to be
 * non-null, and asks the presenter to open the route search-remote/<searchType>/<brand id>.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixtetro.remote.entity.Brand;

public final class BrandSearchCallback extends Lambda implements Function1 {
    public final NavigationActions presenter;
    public final int searchType;

    public BrandSearchCallback(NavigationActions presenter, int searchType) {
        super(1);
        this.presenter = presenter;
        this.searchType = searchType;
    }

    @Override
    public final Object invoke(Object item) {
        Brand brand = (Brand) item;
        Intrinsics.checkNotNullParameter(brand, "it");
        long id = brand.getId();
        // For example, searchType 3 and brand id 42 give the route search-remote/3/42.
        this.presenter.navigateToRoute("search-remote/" + searchType + "/" + id);
        return Unit.INSTANCE;
    }
}
