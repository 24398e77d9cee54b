package unnamed

import android.graphics.Paint
import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Maps value to 20-degree steps of a 280-degree arc, so value runs 16..30 (16 at the start, 30 at
 * the end). Both callbacks get the previously reported value and the new one.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CircularSlider(
    modifier: Modifier = Modifier,
    value: Int = 26,
    label: String? = null,
    radius: Float = 50f,
    strokeWidth: Float = 48f,
    strokeCap: StrokeCap = StrokeCap.Round,
    thumbSize: Float = strokeWidth * 3,
    thumbColor: Color = Color.Blue,
    progressColor: Color = thumbColor.copy(alpha = 0.85f ),
    trackColor: Color = Color(0xFFEAEFFB),
    showDebug: Boolean = false,
    disabled: Boolean = false,
    onValueChange: ((oldValue: Int, newValue: Int) -> Unit)? = null,
    onValueChangeFinished: ((oldValue: Int, newValue: Int) -> Unit)? = null
) {
    // Measured dimensions
    var width by remember { mutableIntStateOf(0) }
    var height by remember { mutableIntStateOf(0) }
    // Angle in degrees of the active thumb
    var currentAngle by remember { mutableFloatStateOf(130f - 180) }
    // Previous snapped position in degrees from the track start, kept to tell a backwards drag
    // past the start from a forward drag to the end; a press sets it by the side it lands on.
    var finalAngle by remember { mutableFloatStateOf(0f) }
    // In [-1, 0, 1], where 1 is active
    var thumbStatus by remember { mutableIntStateOf(-1) }
    // Radius of thumb center to evaluate intersection on touch
    var thumbCenterRadius by remember { mutableFloatStateOf(0f) }
    // The center of the track and active thumb
    var thumbCenter by remember { mutableStateOf(Offset.Zero) }
    // Store actual value in degrees, measured from the start of the track
    var rawValueInDegree by remember(value) { mutableFloatStateOf((value - 16) * 20f) }
    // Last value handed to a callback, passed as oldValue in the next one.
    var temp by remember { mutableIntStateOf(value) }

    // Effect: Angle -> Value
    LaunchedEffect(key1 = currentAngle) {
        // Nothing is reported before the first touch-down, so the initial composition fires no
        // callbacks.
        if (thumbStatus == -1) return@LaunchedEffect
        // touchAngle is canvas angle minus 180, so adding 180 and removing the 130 start gives the
        // offset along the track. For example, a touch left of centre has touchAngle 0, giving 50.
        val tempCurrentAngle = 180 - 130f + currentAngle
        // Negative offsets wrap into 0..360. For example, touchAngle -150 gives -100, then 260
        // (value 29).
        val tempFinalAngle = if (tempCurrentAngle > 0) tempCurrentAngle else 360 + tempCurrentAngle
        // Floors to whole 20-degree steps, one unit each. For example, 50 becomes 40 (value 18).
        val tempFinalRawValue = ((tempFinalAngle / 20).toInt() * 20f)
        // Offsets in the bottom gap past the end clamp to 280.
        val coercedRawValue = tempFinalRawValue.coerceIn(0f, 280f)
        // Stay at the start instead of jumping to the end when dragged backwards past the start
        val newAngle = if (finalAngle < 200 && coercedRawValue == 280f) 0f else coercedRawValue
        // Must be stored before the next angle change, since the check above reads it.
        finalAngle = newAngle
        rawValueInDegree = newAngle
    }
    // Effect: Value -> OnValueChange
    LaunchedEffect(rawValueInDegree) {
        if (thumbStatus == -1) return@LaunchedEffect
        // For example, raw 200 gives 200 / 20 + 16 = 26.
        val newValue = (rawValueInDegree / 20).toInt() + 16
        onValueChange?.invoke(temp, newValue)
        // Also reruns if a new value argument changes rawValueInDegree after the first touch.
        temp = newValue
    }
    // Effect: OnValueChangeFinished
    LaunchedEffect(thumbStatus) {
        // Runs on lift (status 0). It also runs when a first touch-down misses the ring, reporting
        // an unchanged value. A repeated 0 does not rerun it.
        if (thumbStatus == 0) {
            val newValue = (rawValueInDegree / 20).toInt() + 16
            onValueChangeFinished?.invoke(temp, newValue)
            temp = newValue
        }
    }

    // Base modifiers
    var modifier = modifier.onGloballyPositioned {
        // Snag new parent's dimensions
        width = it.size.width
        height = it.size.height
        // Center of the parent
        thumbCenter = Offset(
            x = width / 2f,
            y = height / 2f
        )
        // Adjust thumbCenterRadius factor
        thumbCenterRadius = min(width.toFloat(), height.toFloat()) / 2f - radius - strokeWidth / 2f
    }

    // Touch handling, or dimmed when disabled
    val component = if (disabled) {
        // Disabled
        modifier
            .alpha(0.5f)
    } else {
        // Enabled
        modifier
            .pointerInteropFilter { event ->
                val touchPosition = Offset(event.x, event.y)
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        // Get dist from center to point of contact with formula sqrt((x2 - x1)^2 + (y2 - y1)^2)
                        val dx = touchPosition.x - thumbCenter.x
                        val dy = touchPosition.y - thumbCenter.y
                        val touchDistFromCenterToPoint = sqrt(dy * dy + dx * dx)
                        // Calculate angle of touch coordinate (y1 - x1 to y2 - x2) with formula atan2(y2 - y1, x2 - x1) - convert to degrees
                        val touchAngle = Math.toDegrees(atan2(thumbCenter.y - touchPosition.y, thumbCenter.x - touchPosition.x).toDouble()).toFloat()

                        // atan2 of centre minus touch measures from the touch toward the centre.
                        // The -120..-60 band is therefore canvas 60..120, the gap below the centre
                        // between the track end and start.
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            // Assign thumb active if in range
                            thumbStatus = if (
                                touchDistFromCenterToPoint >= (thumbCenterRadius - thumbSize / 2f) && // to ensure if touch is along the deadzone ( not on the arc )
                                touchDistFromCenterToPoint <= (thumbCenterRadius + thumbSize / 2f) && // as above
                                !(-120 <= touchAngle && touchAngle <= -60) // to ensure if touch is on the deadzone ( between start & end points )
                            ) {
                                currentAngle = touchAngle
                                // A press has no direction to keep: past the end (canvas 50..60)
                                // it takes the end, past the start (120..130) the start.
                                finalAngle = if (touchAngle < -90) 280f else 0f
                                1
                            } else {
                                // A press off the ring leaves the thumb inactive, so the moves
                                // that follow are ignored until the next press.
                                0
                            }
                        } else if (thumbStatus == 1) {
                            // Update angle to begin rotation
                            currentAngle = touchAngle
                        }
                        // Claiming the down and move events keeps the rest of the gesture,
                        // including the lift, delivered to this filter.
                        true
                    }
                    MotionEvent.ACTION_UP -> {
                        // Update thumb as done with action
                        thumbStatus = 0
                        true
                    }
                    else -> false
                }
            }
    }

    // The track starts at canvas 130 degrees (clockwise from 3 o'clock, y down) and sweeps 280
    // degrees to end at 50, leaving an 80-degree gap at the bottom. The progress arc and thumb use
    // the same origin.
    Canvas(
        modifier = component,
    ) {
        // TRACK
        drawArc(
            color = trackColor,
            startAngle = 130f,
            useCenter = false,
            sweepAngle = 280f,
            topLeft = thumbCenter - Offset(
                x = thumbCenterRadius,
                y = thumbCenterRadius
            ),
            size = Size(thumbCenterRadius * 2, thumbCenterRadius * 2),
            style = Stroke(
                width = strokeWidth,
                cap = strokeCap
            )
        )

        // A label replaces the number. Otherwise the text shows the same value the callbacks
        // report.
        val centerText = label ?: "${(rawValueInDegree / 20).toInt() + 16} ℃"

        // STYLE TEXT
        drawIntoCanvas {
            it.nativeCanvas.apply {
                it.apply {
                    drawText(
                        centerText,
                        thumbCenter.x,
                        thumbCenter.y + height / 20f,
                        Paint(

                        ).apply {
                            // Longer text gets a smaller size, scaled to the measured width, so it
                            // stays inside the ring.
                            when {
                                (centerText.length > 6) -> {
                                    textSize = width / 15f
                                }
                                (centerText.length > 3) -> {
                                    textSize = width / 10f
                                }
                                else -> {
                                    textSize = width / 6f
                                }
                            }
                            textAlign = Paint.Align.CENTER
                            color = thumbColor.toArgb()
                            isFakeBoldText = true

                        }
                    )
                }
            }
        }

        // PROGRESSION TRACK
        drawArc(
            color = progressColor,
            startAngle = 130f,
            useCenter = false,
            sweepAngle = rawValueInDegree,
            topLeft = thumbCenter - Offset(
                x = thumbCenterRadius,
                y = thumbCenterRadius
            ),
            size = Size(thumbCenterRadius * 2, thumbCenterRadius * 2),
            style = Stroke(
                width = strokeWidth,
                cap = strokeCap
            )
        )

        // THUMB BORDER
        drawCircle(
            color = Color.White,
            radius = strokeWidth / 1.2f,
            center = thumbCenter + Offset(
                x = thumbCenterRadius *  cos((rawValueInDegree + 130f) * PI / 180f).toFloat(),
                y = thumbCenterRadius *  sin((rawValueInDegree + 130f) * PI / 180f).toFloat()
            )
        )
        // THUMB
        drawCircle(
            color = thumbColor,
            radius = strokeWidth / 2.2f,
            center = thumbCenter + Offset(
                x = thumbCenterRadius *  cos((rawValueInDegree + 130f) * PI / 180f).toFloat(),
                y = thumbCenterRadius *  sin((rawValueInDegree + 130f) * PI / 180f).toFloat()
            )
        )

        // DEBUG CANVAS
        if (showDebug) {
            // PARENT RECTANGLE
            drawRect(
                color = Color.Green,
                topLeft = Offset.Zero,
                size = Size(width.toFloat(), height.toFloat()),
                style = Stroke(
                    width = 4f
                )
            )

            // INSET RECTANGLE
            drawRect(
                color = Color.Red,
                topLeft = Offset(
                    x = radius,
                    y = radius
                ),
                size = Size((width - radius * 2f), (height - radius * 2f)),
                style = Stroke(
                    width = 4f
                )
            )

            // INSIDE RECTANGLE
            drawRect(
                color = Color.Blue,
                topLeft = Offset(
                    x = radius,
                    y = radius
                ),
                size = Size((width - radius * 2f), (height - radius * 2f)),
                style = Stroke(
                    width = 4f
                )
            )

            // OUTER EDGE OF TRACK
            drawCircle(
                color = Color.Red,
                radius = strokeWidth / 2f + thumbCenterRadius,
                center = thumbCenter,
                style = Stroke(
                    width = 2f
                )
            )
            // INNER EDGE OF TRACK
            drawCircle(
                color = Color.Red,
                radius = thumbCenterRadius - strokeWidth / 2f,
                center = thumbCenter,
                style = Stroke(
                    width = 2f
                )
            )
        }
    }
}
