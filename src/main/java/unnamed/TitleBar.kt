package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raltevio.rcb.R

/**
 * Shows the connected text if either deviceState or secondaryState is true. Throws if instance is
 * null.
 */
@Composable
fun title(): String {
    return if (((DeviceHolder.instance ?: throw IllegalStateException("请先调用 IrDeviceProvider.init "))
                as DeviceHolder).deviceState.value
    ) {
        stringResource(R.string.title_bar_text_usb_connected)
    } else {
        if (((DeviceHolder.instance ?: throw IllegalStateException("请先调用 IrDeviceProvider.init "))
                    as DeviceHolder).secondaryState.value
        ) {
            stringResource(R.string.title_bar_text_usb_connected)
        } else {
            stringResource(R.string.title_bar_text_usb_disconnected)
        }
    }
}
