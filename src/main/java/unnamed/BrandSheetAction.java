/*
 * Closes a bottom sheet and then reports the brand held in selectedBrand, if there is one, to
 * onBrandSelected. The visibility flag and the current selection are shared MutableState objects,
 * so this action and the composable that owns them both read and write the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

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
        // The callback that sets sheetVisible to false is handed to closeBottomSheet, and
        // closeBottomSheet decides when it runs.
        CommonKt.closeBottomSheet(this.scope, this.sheetState, () -> {
            this.sheetVisible.setValue(false);
            return Unit.INSTANCE;
        });
        // With no selection the sheet only closes, and onBrandSelected is not called.
        if (this.selectedBrand.getValue() != null) {
            Brand value = this.selectedBrand.getValue();
            Intrinsics.checkNotNull(value);
            onBrandSelected.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
