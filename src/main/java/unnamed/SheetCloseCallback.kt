package unnamed

import androidx.compose.runtime.MutableState

/**
 * Runs once the device-type sheet is hidden (DeviceTypeSelectAction): closes the type list and, when
 * the type has more than one template, opens the template sheet. With exactly one template,
 * DeviceTypeSelectAction has already chosen it (selectedTemplate).
 */
class SheetCloseCallback(
    private val showTypeList: MutableState<Boolean>,
    private val templates: MutableState<List<TypeInfo>>,
    selectedTemplate: MutableState<TypeInfo?>,
    private val showTemplateTypes: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showTypeList.value = false
        if (templates.value.size > 1) {
            showTemplateTypes.value = true
        }
    }
}
