/*
 * Handles choosing a device type by number. It looks up that type's entries in TypeTable and sets
 * the selected type to the first entry. It keeps only entries with a template id as the template
 * list and preselects the template when there is exactly one. Then it closes the bottom sheet and
 * hands the visibility states to SheetCloseCallback.
 */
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

public final class DeviceTypeSelectAction extends Lambda implements Function1 {
    /**
     * Composition states owned by the caller; this action writes the selection and template states
     * and passes the rest on to the close callback.
     */
    public final MutableState<TypeInfo> $currentSelectedTemplateType;
    public final MutableState<List<TypeInfo>> $templates;
    public final MutableState<Boolean> $showTypeList;
    public final MutableState<Boolean> $showTemplateTypes;
    public final MutableState<TypeInfo> $currentSelectedType;
    public final CoroutineScope $scope;
    public final SheetState $sheetState;

    public DeviceTypeSelectAction(CoroutineScope coroutineScope, SheetState sheetState, MutableState<TypeInfo> mutableState, MutableState<List<TypeInfo>> mutableState2, MutableState<TypeInfo> mutableState3, MutableState<Boolean> mutableState4, MutableState<Boolean> mutableState5) {
        super(1);
        this.$scope = coroutineScope;
        this.$sheetState = sheetState;
        this.$currentSelectedType = mutableState;
        this.$templates = mutableState2;
        this.$currentSelectedTemplateType = mutableState3;
        this.$showTypeList = mutableState4;
        this.$showTemplateTypes = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; its int value is the key into TypeTable.itemsByType.
        int intValue = ((Number) obj).intValue();
        Map<Integer, List<TypeInfo>> map = TypeTable.itemsByType;
        List<TypeInfo> list = map.get(intValue);
        // A missing key is treated as an empty list.
        List list2 = list == null ? CollectionsKt.emptyList() : list;
        TypeInfo typeInfo = list2.isEmpty() ? null : (TypeInfo) list2.get(0);
        // When there is no first entry, an error message is posted, but the code goes on: it
        // stores null as the selected type and the template list ends up empty.
        if (typeInfo == null) {
            MessageQueue.postMessage("ERROR TYPE");
        }
        this.$currentSelectedType.setValue(typeInfo);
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
        this.$templates.setValue(arrayList2);
        // Example: two entries with template ids leave the choice open, while exactly one is
        // selected at once.
        if (this.$templates.getValue().size() == 1) {
            this.$currentSelectedTemplateType.setValue(this.$templates.getValue().get(0));
        }
        // Runs after all states are written; the callback receives the template states along with
        // the two visibility flags.
        CommonKt.closeBottomSheet(this.$scope, this.$sheetState, new SheetCloseCallback(this.$showTypeList, this.$templates, this.$currentSelectedTemplateType, this.$showTemplateTypes));
        return Unit.INSTANCE;
    }
}
