package app.chat.layout

import kotlin.math.max
import N1.g
import N1.h
import o1.a0
import o1.d
import o1.k0

/**
 * Requires bounded constraints in availableSpace, because positions come from its maximum width
 * and height.
 */
class ThreeSlotPlacementBlock(val thumbnailMeasure: o1.X_2, val availableSpace: Long, val imageMeasure: o1.X_2, val contentMeasure: o1.X_2) : Function1<o1.W_2, Unit> {
    override fun invoke(scope: o1.W_2) {
        // Place the first child at the left edge, vertically centered
        scope.d(
            thumbnailMeasure,
            0,
            max((N1.a_2.g(availableSpace) - thumbnailMeasure.a0()) / 2, 0),
            0f)
        // Place the middle child centered
        scope.d(
            imageMeasure,
            (N1.a_2.h(availableSpace) - imageMeasure.k0()) / 2,
            max((N1.a_2.g(availableSpace) - imageMeasure.a0()) / 2, 0),
            0f)

        // Place the last child at the right edge, vertically centered
        scope.d(
            contentMeasure,
            N1.a_2.h(availableSpace) - contentMeasure.k0(),
            max((N1.a_2.g(availableSpace) - contentMeasure.a0()) / 2, 0),
            0f)
    }
}
