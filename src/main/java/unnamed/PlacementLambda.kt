/*
 * Places two measured children in a layout's placement scope and truncates the float X positions
 * to whole pixels, while placeRelative mirrors the positions in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlacementLambda(private val firstPlaceable: Placeable,
                      private val firstX: Float,
                      private val firstY: Int,
                      private val secondOffsetX: Float,
                      private val secondPlaceable: Placeable,
                      private val secondX: Float,
                      private val secondY: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) {
            firstPlaceable.placeRelative(firstX.toInt(), firstY)
            // The second child is placed only when secondOffsetX is nonzero, and otherwise it
            // stays unplaced.
            if (secondOffsetX != 0f) {
                secondPlaceable.placeRelative(secondX.toInt(), secondY)
            }
        }
    }
}
