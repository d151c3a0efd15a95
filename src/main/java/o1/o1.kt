@file:Suppress("unused", "ObjectPropertyName", "ClassName", "FunctionName")

package o1

// o1 = androidx.compose.ui.layout

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias J_2 = MeasurePolicy
typealias L_2 = MeasureScope
typealias I_2 = Measurable
typealias K_2 = MeasureResult
typealias X_2 = Placeable
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias W_2 = Placeable.PlacementScope

/** Measurable.measure */
fun Measurable.z(constraints: Constraints): Placeable = measure(constraints)

/** Measurable.measure, from the packed Constraints. */
fun Measurable.z(constraints: Long): Placeable = measure(Constraints(constraints))

/** Placeable.width / height */
fun Placeable.k0(): Int = width
fun Placeable.a0(): Int = height
val Placeable.S: Int get() = width
val Placeable.T: Int get() = height

/** PlacementScope.place(placeable, x, y, zIndex) */
fun Placeable.PlacementScope.d(placeable: Placeable, x: Int, y: Int, zIndex: Float) =
    placeable.place(x, y, zIndex)

/** The same place(x, y, zIndex) as Kotlin callers write it inside a PlacementScope. */
context(scope: Placeable.PlacementScope)
@JvmName("placeInScope")
fun Placeable.d(x: Int, y: Int, zIndex: Float) = with(scope) { place(x, y, zIndex) }

/** MeasureScope.layout(width, height, alignmentLines, placementBlock) */
fun MeasureScope.R(
    width: Int, height: Int, alignmentLines: Map<androidx.compose.ui.layout.AlignmentLine, Int>,
    placementBlock: Function1<*, *>,
): MeasureResult {
    @Suppress("UNCHECKED_CAST")
    return layout(width, height, alignmentLines, placementBlock as Placeable.PlacementScope.() -> Unit)
}

/** ContentScale companion: a Crop, c FillHeight (declaration order, low confidence). */
object i_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val c: ContentScale = ContentScale.FillHeight
}
