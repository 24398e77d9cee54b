package unnamed

import androidx.compose.ui.layout.Placeable

class PlacementLambda(private val firstPlaceable: Placeable,
                      private val firstOffsetX: Float,
                      private val firstOffsetY: Int,
                      private val secondOffsetX: Float,
                      private val secondPlaceable: Placeable,
                      private val secondOffsetY: Float,
                      private val secondIndex: Int) : (Placeable.PlacementScope) -> Unit {
    /**
     * placeRelative mirrors x in right-to-left layouts. toInt truncates toward zero, so 12.9f
     * places at 12.
     */
    override fun invoke(p1: Placeable.PlacementScope) {
        with(p1) {
            firstPlaceable.placeRelative(firstOffsetX.toInt(), firstOffsetY)
            // The second placeable is placed only when secondOffsetX is nonzero.
            if (secondOffsetX != 0f) {
                secondPlaceable.placeRelative(secondOffsetY.toInt(), secondIndex)
            }
        }
    }
}
