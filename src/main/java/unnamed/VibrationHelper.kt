package unnamed

import android.os.VibrationEffect

/**
 * The short buzz of a key press: 100 ms at the default strength.
 */
object VibrationHelper {
    fun createEffect(): VibrationEffect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
}
