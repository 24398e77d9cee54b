/*
 * Draws a fan remote screen: a large round dial that sends key code 838 and spins a fan picture
 * for two seconds, above a grid of eight buttons that send further key codes or call onMore. Each
 * key's availability comes from looking up its type code in remote with findKeyByType, and a null
 * result marks the key as missing. The dial reads its flag directly to dim itself and refuse
 * clicks, while the grid buttons get their flags inside ToggleButtonState entries. Tapping the
 * dial sets isRotate, which turns the spin on and also relaunches the LaunchedEffect keyed on it.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtetro.remote.entity.Remote
import kotlinx.coroutines.delay

/**
 * 风扇
 */
@Composable
fun BodyFan(
    matching: Boolean = true,
    /**
     * 当前遥控器使用的按键布局
     */
    remote: Remote? = null,
    onCommand: (Int) -> Unit = {},
    onMore: () -> Unit = {},
) {
    // Held with remember, so it survives recomposition but starts as false whenever BodyFan enters
    // the composition again.
    var isRotate by remember { mutableStateOf(false) }
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Animates from 0 to 2160 degrees (six full turns) every 1000 ms with linear easing, so the
    // fan turns six times per second. Because 2160 is a multiple of 360, the restart back to 0
    // shows no snap. The transition runs the whole time BodyFan is shown, and isRotate only
    // decides whether its value is applied.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 360f * 6,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    // Stop the fan spinning two seconds after it was started
    LaunchedEffect(isRotate) {
        // The effect also runs once at start with false and just sets false again after two
        // seconds. A second tap while the fan is spinning leaves isRotate true, so the effect is
        // not relaunched and the two seconds still count from the first tap.
        delay(2000)
        isRotate = false
    }

    // Each flag is true when findKeyByType returns null for that type code, meaning the key is
    // missing. The same codes are sent by the matching click handlers below, such as 838 for the
    // dial and 800 for power.
    val keyHS_ = findKeyByType(838, remote) == null
    val keyPWER_ = findKeyByType(800, remote) == null
    val keyTM_ = findKeyByType(876, remote) == null
    val keyHeadShaking = findKeyByType(836, remote) == null
    val keyWindClass = findKeyByType(837, remote) == null
    val keyMute = findKeyByType(804, remote) == null
    val keyEcoEnergy = findKeyByType(879, remote) == null
    val keyAnion = findKeyByType(878, remote) == null

    Column(
        modifier = Modifier
            .bg()
            .padding(vertical = 72.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // When code 838 is missing, the whole dial draws at 22.2% opacity and clicks are disabled,
        // so neither the command nor the spin can start. A click sends the command first and then
        // sets isRotate.
        Box(
            modifier = Modifier
                .size(300.dp)
                .clip(CircleShape)
                .alpha(if (keyHS_) 0.222f else 1f)
                .clickable(
                    enabled = !keyHS_,
                    onClick = {
                        onCommand(838)
                        isRotate = true
                    },
                ),
            contentAlignment = Alignment.Center
        ) {
            // The 50dp border is drawn inside the 260dp bounds, which gives a band from 80dp to
            // 130dp out from the centre.
            Box(
                modifier = Modifier
                    .size(260.dp)
                    .border(
                        border = BorderStroke(50.dp, onTertiaryColor),
                        shape = CircleShape
                    )
            )
            // Declared after the band, so it draws on top of it. Aligned to the bottom of the
            // 300dp box, it spans 100dp to 150dp below the centre, so it sits half over the band
            // and half outside it.
            Box(
                modifier = Modifier
                    .width(150.dp)
                    .height(50.dp)
                    .clip(RoundedCornerShape(45.dp))
                    .background(onTertiaryColor)
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.Center
            ) {
                primaryText(text = stringResource(com.raltevio.rcb.R.string.key_type_wind_velocity))

            }
            Box(
                modifier = Modifier
                    .size(215.dp)
                    .border(
                        border = BorderStroke(5.dp, primaryColor()),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Only this image turns, while the rings and label stay still. With isRotate false
                // it rests at 0 degrees, and when spinning starts it jumps to whatever angle the
                // running transition has reached.
                Image(
                    painter = painterResource(id = com.raltevio.rcb.R.drawable.bg_fan),
                    contentDescription = null,
                    modifier = Modifier
                        .size(150.dp)
                        .rotate(if (isRotate) angle else 0f)
                )
            }
        }

        // Eight entries, in the order they are handed to GridFlowRow, and each one passes the same
        // icon ID twice. The first seven get the missing-key flag for their code, while the last
        // gets matching instead and calls onMore rather than onCommand.
        val list = listOf(
            ToggleButtonState(
                com.raltevio.rcb.R.mipmap.ic_power_on,
                com.raltevio.rcb.R.mipmap.ic_power_on,
                keyPWER_,
                { onCommand(800) }
            ),
            ToggleButtonState(
                com.raltevio.rcb.R.mipmap.ic_clock,
                com.raltevio.rcb.R.mipmap.ic_clock,
                keyTM_,
                { onCommand.invoke(876) },
            ),
            ToggleButtonState(
                com.raltevio.rcb.R.mipmap.ic_head_shaking,
                com.raltevio.rcb.R.mipmap.ic_head_shaking,
                keyHeadShaking,
                { onCommand.invoke(836) },
            ),
            ToggleButtonState(
                com.raltevio.rcb.R.mipmap.ic_wind_class,
                com.raltevio.rcb.R.mipmap.ic_wind_class,
                keyWindClass,
                { onCommand.invoke(837) },
            ),
            ToggleButtonState(
                com.raltevio.rcb.R.mipmap.ic_mute,
                com.raltevio.rcb.R.mipmap.ic_mute,
                keyMute,
                { onCommand.invoke(804) },
            ),
            ToggleButtonState(
                com.raltevio.rcb.R.mipmap.ic_eco_energy,
                com.raltevio.rcb.R.mipmap.ic_eco_energy,
                keyEcoEnergy,
                { onCommand.invoke(879) },
            ),
            ToggleButtonState(
                com.raltevio.rcb.R.mipmap.ic_anion,
                com.raltevio.rcb.R.mipmap.ic_anion,
                keyAnion,
                { onCommand.invoke(878) },
            ),
            ToggleButtonState(
                com.raltevio.rcb.R.mipmap.ic_more,
                com.raltevio.rcb.R.mipmap.ic_more,
                matching,
                { onMore() },
            ),
        )
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The grid also receives matching directly, in addition to the value carried in the
            // last list entry.
            GridFlowRow(
                modifier = Modifier,
                btnList = list,
                matching = matching
            )
        }
    }
}
