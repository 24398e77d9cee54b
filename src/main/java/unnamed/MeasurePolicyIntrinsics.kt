/*
 * Computes intrinsic sizes for any MeasurePolicy by running its normal measure pass. Each of the
 * four core functions wraps every child in a DefaultIntrinsicMeasurable that answers with its min
 * or max intrinsic width or height. It then runs measurePolicy.measure inside an
 * IntrinsicsMeasureScope built from the caller's scope and layout direction, and reads the width
 * or height of the result. The Suppress annotation lets the file reference Compose layout
 * declarations it could not otherwise see. The intrinsic-prefixed functions only forward to the
 * core ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

object MeasurePolicyIntrinsics {

  //计算给定高度下的最小宽度
  fun minWidth(
    measurePolicy: MeasurePolicy,
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    h: Int,
  ): Int {
    // Only maxHeight is bounded; the other limits keep their defaults. For h = 100 the policy
    // measures under Constraints(0, Infinity, 0, 100), and the result's width is returned as the
    // minimum width.
    return with(measurePolicy) {
      IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
        .measure(
          measurables.map {
            // Min with Width makes each wrapped child report a size from its min intrinsic width
            // instead of doing a real layout.
            DefaultIntrinsicMeasurable(
              it,
              IntrinsicMinMax.Min,
              IntrinsicWidthHeight.Width,
            )
          },
          Constraints(maxHeight = h),
        )
    }
      .width
  }

  //计算给定宽度下的最小高度
  fun minHeight(
    measurePolicy: MeasurePolicy,
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    w: Int,
  ): Int {
    // Mirrors minWidth with the axes swapped: width is capped at w, height is left unbounded, and
    // the result's height is returned.
    return with(measurePolicy) {
      IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
        .measure(
          measurables.map {
            DefaultIntrinsicMeasurable(
              it,
              IntrinsicMinMax.Min,
              IntrinsicWidthHeight.Height,
            )
          },
          Constraints(maxWidth = w),
        )
    }
      .height
  }

  //计算给定高度下的最大宽度
  fun maxWidth(
    measurePolicy: MeasurePolicy,
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    h: Int,
  ): Int {
    return with(measurePolicy) {
      IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
        .measure(
          measurables.map {
            DefaultIntrinsicMeasurable(
              it,
              IntrinsicMinMax.Max,
              IntrinsicWidthHeight.Width,
            )
          },
          Constraints(maxHeight = h),
        )
    }
      .width
  }

  //计算给定宽度下的最大高度
  fun maxHeight(
    measurePolicy: MeasurePolicy,
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    w: Int,
  ): Int {
    return with(measurePolicy) {
      IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
        .measure(
          measurables.map {
            DefaultIntrinsicMeasurable(
              it,
              IntrinsicMinMax.Max,
              IntrinsicWidthHeight.Height,
            )
          },
          Constraints(maxWidth = w),
        )
    }
      .height
  }

  /**
   * Each of these four passes its arguments unchanged to the matching core function.
   */
  fun maxIntrinsicHeight(
    measurePolicy: MeasurePolicy,
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    w: Int,
  ): Int = maxHeight(measurePolicy, intrinsicMeasureScope, measurables, w)

  fun maxIntrinsicWidth(
    measurePolicy: MeasurePolicy,
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    h: Int,
  ): Int = maxWidth(measurePolicy, intrinsicMeasureScope, measurables, h)

  fun minIntrinsicHeight(
    measurePolicy: MeasurePolicy,
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    w: Int,
  ): Int = minHeight(measurePolicy, intrinsicMeasureScope, measurables, w)

  fun minIntrinsicWidth(
    measurePolicy: MeasurePolicy,
    intrinsicMeasureScope: IntrinsicMeasureScope,
    measurables: List<IntrinsicMeasurable>,
    h: Int,
  ): Int = minWidth(measurePolicy, intrinsicMeasureScope, measurables, h)

}
