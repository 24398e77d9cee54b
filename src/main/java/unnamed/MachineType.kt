package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One cell of the add-remote grid: its picture, its label and the device type code it stands for.
 */
data class MachineType(@DrawableRes val drawableRes: Int, @StringRes val labelRes: Int, val type: Int)
