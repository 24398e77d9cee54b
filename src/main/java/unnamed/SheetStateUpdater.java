package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SheetStateUpdater extends Lambda implements Function1 {
    public final MutableState<TypeInfo> $autoSelectedItem;
    public final MutableState<List<TypeInfo>> $filteredItems;
    public final MutableState<Boolean> $flagState2;
    public final MutableState<Boolean> $flagState;
    public final MutableState<TypeInfo> $selectedItem;
    public final CoroutineScope $scope;
    public final SheetState $sheetState;

    public SheetStateUpdater(CoroutineScope coroutineScope, SheetState sheetState, MutableState<TypeInfo> mutableState, MutableState<List<TypeInfo>> mutableState2, MutableState<TypeInfo> mutableState3, MutableState<Boolean> mutableState4, MutableState<Boolean> mutableState5) {
        super(1);
        this.$scope = coroutineScope;
        this.$sheetState = sheetState;
        this.$selectedItem = mutableState;
        this.$filteredItems = mutableState2;
        this.$autoSelectedItem = mutableState3;
        this.$flagState2 = mutableState4;
        this.$flagState = mutableState5;
    }

    /**
     * Called with a tab index. Selects that tab's first item, keeps entries with a template,
     * auto-selects a single match, then closes the sheet.
     */
    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Map<Integer, List<TypeInfo>> map = TypeTable.itemsByTab;
        List<TypeInfo> list = map.get(intValue);
        // A missing tab behaves like an empty list.
        List list2 = list == null ? CollectionsKt.emptyList() : list;
        TypeInfo typeInfo = list2.isEmpty() ? null : (TypeInfo) list2.get(0);
        // An empty tab posts an error message and still sets the selection to null.
        if (typeInfo == null) {
            MessageQueue.postMessage("ERROR TYPE");
        }
        this.$selectedItem.setValue(typeInfo);
        List list3 = map.get(intValue);
        if (list3 == null) {
            list3 = CollectionsKt.emptyList();
        }
        // Keep only the entries that carry a template.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : list3) {
            if (((TypeInfo) obj2).templateId != null) {
                arrayList2.add(obj2);
            }
        }
        this.$filteredItems.setValue(arrayList2);
        // Auto-selection happens only for exactly one entry; otherwise the previous value stays.
        if (this.$filteredItems.getValue().size() == 1) {
            this.$autoSelectedItem.setValue(this.$filteredItems.getValue().get(0));
        }
        // The close callback gets the same states, so it sees the values set above.
        CommonKt.closeBottomSheet(this.$scope, this.$sheetState, new SheetCloseCallback(this.$flagState2, this.$filteredItems, this.$autoSelectedItem, this.$flagState));
        return UnitValue.INSTANCE;
    }
}
