package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raltevio.rcb.R

/**
 * Shows the connected text if either deviceState or secondaryState is true. Throws if instance is
 * null or is not a IxtetroIrDeviceProvider.
 */
@Composable
fun title(): String {
    return if (((instance ?: throw IllegalStateException("请先调用 IrDeviceProvider.init "))
                as IxtetroIrDeviceProvider).deviceState.value
    ) {
        stringResource(R.string.title_bar_text_usb_connected)
    } else {
        if (((instance ?: throw IllegalStateException("请先调用 IrDeviceProvider.init "))
                    as IxtetroIrDeviceProvider).secondaryState.value
        ) {
            stringResource(R.string.title_bar_text_usb_connected)
        } else {
            stringResource(R.string.title_bar_text_usb_disconnected)
        }
    }
}
