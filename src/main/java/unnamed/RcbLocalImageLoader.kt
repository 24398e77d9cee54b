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

/**
 * Pictures of remotes from the app's own drawables.
 */
object RcbLocalImageLoader {
    // The picture of the remote's device type, as a square bitmap of size dp.
    @Composable
    fun loadRemoteImage(entity: RemoteEntity, size: Float): ImageBitmap {
        val resources = LocalContext.current.resources
        val px = with(LocalDensity.current) { size.dp.roundToPx() }
        val resId = remoteTypeIcon(entity.remote.type)
        return remember(resId, px) {
            Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, resId), px, px, true).asImageBitmap()
        }
    }
}
