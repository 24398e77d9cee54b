package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R

/**
 * Pictures of remotes from the app's own drawables.
 */
object RcbLocalImageLoader {
    // The picture of the remote's device type, as a square bitmap of size dp.
    @Composable
    fun loadRemoteImage(entity: RemoteEntity, size: Float): ImageBitmap {
        val resources = LocalContext.current.resources
        val px = with(LocalDensity.current) { size.dp.roundToPx() }
        val resId = when (entity.remote.type) {
            -8818 -> R.drawable.ic_diy
            1, 10 -> R.drawable.ic_tv_1
            2 -> R.drawable.ic_air_conditioner
            3 -> R.drawable.ic_fan
            4 -> R.drawable.ic_projector
            5 -> R.drawable.ic_stb
            6 -> R.drawable.ic_dvd
            7 -> R.drawable.ic_camera
            8 -> R.drawable.ic_light
            9 -> R.drawable.ic_amplifier
            11 -> R.drawable.ic_ott_box
            12 -> R.drawable.ic_water_heater
            13 -> R.drawable.ic_air_cleaner
            14 -> R.drawable.ic_robot_cleaner
            15 -> R.drawable.ic_electric_heater
            16 -> R.drawable.ic_drying_rack
            17 -> R.drawable.ic_curtain
            18 -> R.drawable.ic_humidifier
            19 -> R.drawable.ic_foot_bath
            20 -> R.drawable.ic_smart_toilet
            else -> R.drawable.ic_placeholder
        }
        return remember(resId, px) {
            Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, resId), px, px, true).asImageBitmap()
        }
    }
}
