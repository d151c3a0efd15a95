/*
 * Lays out chat slot children in one of three ways, chosen by i. Mode 0 needs exactly three
 * children. It calls z on the two outer ones first, gives the middle one only the h left over, and
 * hands all three to ThreeSlotPlacementBlock. That block puts child 0 at x 0, child 1 centered and
 * child 2 flush right. Mode 1 and every other value pick one keyed child ("chatBubble" or
 * "chatImage") and call z on it with the full constraints. They call z on the rest against that
 * result, then report a size from createConstraints and pass the results to
 * PlaceablesPlacementBlock with 1 or 2.
 */
package app.chat.layout

import app.chat.ui.PlaceablesPlacementBlock
import app.util.createConstraints
import kotlin.math.max
import N1.a
import N1.g
import N1.h
import N1.i
import N1.j
import o1.R
import o1.S
import o1.k0
import o1.z
import o1.T

class ChatSlotMeasurePolicy(val i: Int) : o1.J_2 {
    companion object {
        /**
         * DEFAULT uses mode 0, the three-child layout.
         */
        @JvmField
        val DEFAULT = ChatSlotMeasurePolicy(0)
    }

    override fun o1.L_2.measure(measurables: List<o1.I_2>, measureConstraints: N1.a_2): o1.K_2 {
        // The body works on the scope and the packed constraints, as compiled.
        val scope = this
        val constraints = measureConstraints.a
        return when (i) {
            0 -> {
                // Two or four children both throw here, before any z call.
                if (measurables.size != 3) {
                    throw IllegalArgumentException("Should be exactly three elements in this layout, you have ${measurables.size}")
                }

                val thumbnailPlaceable = measurables[0].z(N1.a_2.a(constraints, 0, 0, 0, 0, 10))
                // Child 2 is handled before child 1 because remainingWidth below needs the k0() of
                // both outer results. Its constraints take child 0's k0() as the second argument.
                val thumbnailContainerPlaceable = measurables[2].z(N1.a_2.a(constraints, thumbnailPlaceable.k0(), 0, 0, 0, 10))

                val thumbnailContainer = measurables[1]

                // The middle child gets the width left by the outer two
                val remainingWidth = N1.a_2.h(constraints) - thumbnailPlaceable.k0() - thumbnailContainerPlaceable.k0()

                // remainingWidth goes negative when the outer two exceed h, and max clamps it to
                // 0. For example, h 300 with outer k0() of 200 and 150 gives -50, which is passed
                // as 0.
                val thumbnailContainerPlaceables = thumbnailContainer.z(N1.a_2.a(constraints, 0, max(remainingWidth, 0), 0, 0, 8))

                val availableSpace = constraints

                scope.R(
                    N1.a_2.h(availableSpace),
                    N1.a_2.g(availableSpace),
                    emptyMap(),
                    ThreeSlotPlacementBlock(thumbnailPlaceable, availableSpace, thumbnailContainerPlaceables, thumbnailContainerPlaceable)
                )
            }
            1 -> {
                // find keeps only the first "chatBubble" child. With duplicates, each matching
                // entry in the map below reuses that one result. With none, bubblePlaceable is
                // null and the !! is never reached.
                val bubblePlaceable = measurables.find {
                    androidx.compose.ui.layout.a_2.a(it) == "chatBubble"
                }?.z(constraints)

                val placeables = measurables.map { measurable ->
                    if (androidx.compose.ui.layout.a_2.a(measurable) == "chatBubble") bubblePlaceable!!
                    else measurable.z(N1.a_2.a(constraints, bubblePlaceable?.S ?: 0, N1.a_2.h(constraints), 0, 0, 12))
                }
                // With a keyed child, its k0() wins; otherwise the largest S among all results is
                // used. An empty measurables list makes maxOf throw NoSuchElementException.
                val widestMeasure = bubblePlaceable?.k0() ?: placeables.maxOf { it.S }

                val sumOfHeights = placeables.sumOf { it.T }

                val preferredDialogConstraints = createConstraints(N1.a_2.j(constraints), widestMeasure, N1.a_2.i(constraints), sumOfHeights)

                // Worked case: h of preferredDialogConstraints 400, widestMeasure 420 and
                // scope.a() 2.5 give ceil 3 times 36 = 108, so the first argument to R is 292.
                val finalLayoutHeight = if (widestMeasure > N1.a_2.h(preferredDialogConstraints)) {
                    // Content wider than allowed: shrink the layout by a density-scaled margin
                    val dialogReservedHeight =
                        Math.ceil(scope.a().toDouble()).toFloat().toInt() * 36
                    N1.a_2.h(preferredDialogConstraints) - dialogReservedHeight
                } else N1.a_2.h(preferredDialogConstraints)

                scope.R(
                    finalLayoutHeight,
                    N1.a_2.g(preferredDialogConstraints),
                    emptyMap(),
                    PlaceablesPlacementBlock(placeables, 1)
                )
            }
            else -> {
                val imagePlaceable = measurables.find {
                    androidx.compose.ui.layout.a_2.a(it) == "chatImage"
                }?.z(constraints)

                val placeables = measurables.map { measurable ->
                    if (androidx.compose.ui.layout.a_2.a(measurable) == "chatImage") imagePlaceable!!
                    else measurable.z(N1.a_2.a(constraints, 0, imagePlaceable?.S ?: N1.a_2.h(constraints), 0, 0, 13))
                }
                val widestMeasure = imagePlaceable?.k0() ?: placeables.maxOf { it.S }

                val sumOfHeights = placeables.sumOf { it.T }

                val availableSpace = constraints

                val preferredDialogConstraints = createConstraints(N1.a_2.j(availableSpace), widestMeasure, N1.a_2.i(availableSpace), sumOfHeights)

                val finalLayoutHeight = if (widestMeasure > N1.a_2.h(preferredDialogConstraints)) {
                    // Content wider than allowed: shrink the layout by a density-scaled margin
                    val dialogReservedHeight =
                        Math.ceil(scope.a().toDouble()).toFloat().toInt() * 36
                    N1.a_2.h(preferredDialogConstraints) - dialogReservedHeight
                } else N1.a_2.h(preferredDialogConstraints)

                scope.R(
                    finalLayoutHeight,
                    N1.a_2.g(preferredDialogConstraints),
                    emptyMap(),
                    PlaceablesPlacementBlock(placeables, 2)
                ) }
        }
    }
}
