/*
 * Lays out a row of item children plus one child tagged "indicator", splitting the maximum width
 * into maxIndex + 1 equal slots. Each item's width grows from one slot to two as its entry in
 * progressList goes from 0 to 1, and the two-slot indicator slides horizontally with progress.
 * Items sit left to right, and the row is as tall as its tallest item.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

class IndicatorLayoutPolicy(
    private val maxIndex: Int,
    private val progressList: List<Animatable<Float, AnimationVector1D>>,
    private val progress: Animatable<Float, AnimationVector1D>,
): MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Children must number exactly maxIndex + 1, the indicator included, so there are maxIndex
        // items; otherwise check throws IllegalStateException.
        check(measurables.size - 1 == maxIndex)
        // Integer division drops any remainder, e.g. 401 px over 4 slots gives 100.
        val itemWidth = constraints.maxWidth / (maxIndex + 1)
        val indicatorWidth = 2 * itemWidth
        val indicatorMeasurable = measurables.first { it.layoutId == "indicator" }
        val itemMeasurables = measurables.filter { it != indicatorMeasurable }
        val items = itemMeasurables.mapIndexed { index, measurable ->
            // Each item grows from one slot towards the indicator's width as its progress goes to 1
            val itemWidthVaryingWithProgress =
                itemWidth + ((indicatorWidth - itemWidth).toDouble() * progressList[index].value).roundToInt()
            measurable.measure(
                constraints.copy(
                    minWidth = itemWidthVaryingWithProgress,
                    maxWidth = itemWidthVaryingWithProgress
                )
            )
        }
        val indicator = indicatorMeasurable.measure(
            constraints.copy(
                minWidth = indicatorWidth,
                maxWidth = indicatorWidth
            )
        )
        val height = items.maxByOrNull { it.height }?.height ?: 0
        return layout(constraints.maxWidth, height) {
            // The indicator's x is progress times one slot, truncated, e.g. progress 1.5 and slot
            // 100 give 150.
            indicator.placeRelative((progress.value * itemWidth).toInt(), 0)
            var accumulatedWidth = 0
            items.forEach {
                it.placeRelative(accumulatedWidth, 0)
                accumulatedWidth += it.width
            }
        }
    }
}
