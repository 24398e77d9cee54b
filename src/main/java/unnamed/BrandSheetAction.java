package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ixtetro.remote.entity.Brand;

public final class BrandSheetAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function1<Brand, Unit> onBrandSelected;
    public final MutableState<Boolean> sheetVisible;
    public final MutableState<Brand> selectedBrand;

    public BrandSheetAction(CoroutineScope scope, SheetState sheetState, Function1<? super Brand, Unit> onBrandSelected,
            MutableState<Boolean> sheetVisible, MutableState<Brand> selectedBrand) {
        super(0);
        this.scope = scope;
        this.sheetState = sheetState;
        this.onBrandSelected = (Function1<Brand, Unit>) onBrandSelected;
        this.sheetVisible = sheetVisible;
        this.selectedBrand = selectedBrand;
    }

    @Override
    public final Object invoke() {
        BrandSheetCloseAction closeAction = new BrandSheetCloseAction(this.sheetVisible);
        CoroutineScope scope = this.scope;
        Intrinsics.checkNotNullParameter(scope, "scope");
        SheetState sheetState = this.sheetState;
        Intrinsics.checkNotNullParameter(sheetState, "sheetState");
        CoroutineLaunch.launch(scope, null, null, new DismissBottomSheetContinuation(sheetState, null), 3)
                .invokeOnCompletion(new SheetHiddenHandler(sheetState, closeAction));
        State selectedBrand = this.selectedBrand;
        if ((Brand) selectedBrand.getValue() != null) {
            Brand value = (Brand) selectedBrand.getValue();
            Intrinsics.checkNotNull(value);
            onBrandSelected.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
