package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixtetro.remote.entity.Remote
import com.raltevio.rcb.R

/**
 * A saved remote (rcId) shown with the keys of its type; a key sends its code through
 * sendRemoteKey, "more" opens the sheet of the remote's other keys. While matching (isMatching) the
 * screens run in their test mode and the codes are built for the candidate being tried. The screen
 * goes by the type of the remote it loads; rcType and rcBrand are the route's copies. A remote that
 * can't be found is reported and the screen closes.
 */
@Composable
fun RcDetail(rcType: Int, rcBrand: Long, rcId: String, upPress: () -> Unit, isMatching: Boolean = false) {
    var remote: Remote? by remember(rcId) { mutableStateOf(null) }
    LaunchedEffect(rcId) {
        remote = RemoteRepository.holder.getInstance().findRemoteById(rcId)
        if (remote == null) {
            MessageQueue.postResMessage(R.string.error_no_remote)
            upPress()
        }
    }
    RcDetail(remote, upPress, isMatching)
}

// The screen of a remote already at hand (a saved one once loaded, or a candidate while matching).
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RcDetail(remote: Remote?, upPress: () -> Unit, isMatching: Boolean = false) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var showMore by remember { mutableStateOf(false) }
    val send = { keyType: Int, value: Int -> scope.sendRemoteKey(context, isMatching, remote, keyType, value) }
    val key = { keyType: Int -> send(keyType, 0) }
    val more = { showMore = true }

    Column(modifier = fillMaxSize.bg().navigationBarsPadding(), verticalArrangement = Arrangement.Top) {
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = upPress) { primaryIcon(Icons.AutoMirrored.Outlined.ArrowBack) }
            primaryText(text = remote?.name ?: "", style = MaterialTheme.typography.titleLarge, maxLines = 1)
        }
        Box(modifier = Modifier.weight(1f)) {
            val shown = remote ?: return@Box
            when (shown.type) {
                1, 5, 10, 11 -> BodyTV(isMatching, shown, send, more)
                2 -> BodyAirConditioner(isMatching, shown, send, more)
                3 -> BodyFan(isMatching, shown, key, more)
                4 -> BodyProjector(isMatching, shown, key, more)
                6 -> BodyDVD(isMatching, shown, key, more)
                7 -> BodyCamera(isMatching, shown, key, more)
                8 -> BodyLightSwitch(isMatching, shown, key, more)
                12 -> BodyWaterHeater(isMatching, shown, key, more)
                13 -> BodyAirCleaner(isMatching, shown, key, more)
                14 -> BodyRobotCleaner(isMatching, shown, key, more)
                15 -> BodyElectricHeaterKt.BodyElectricHeater(isMatching, shown, key, more, currentComposer, 0, 0)
                18 -> BodyHumidifierKt.bodyHumidifier(isMatching, shown, key, more, currentComposer, 0, 0)
                else -> MoreKeyboard(shown, upPress, key)
            }
        }
    }

    if (showMore) {
        ModalBottomSheet(onDismissRequest = { showMore = false }) {
            MoreKeyboard(remote, { showMore = false }, key)
        }
    }
}
