/*
 * Dispatches on mode. Modes 0 to 2 only check that the arguments are a Contact, a ChatFeature and
 * an Int or null, throw ClassCastException otherwise, and return Unit. Any other mode reads the
 * arguments as scope, measurable and packed constraints, calls z, and returns scope.R with a
 * computed width and a LayerLayoutLambda in mode 1.
 */
package app.chat.layout

import app.model.ChatFeature
import app.model.Contact
import app.chat.ui2.LayerLayoutLambda
import kotlin.math.max
import o1.R
import o1.S
import o1.z
import o1.T
import N1.a

class MeasureBlockLambda(val mode: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (mode) {
            // Modes 0 to 2 ignore their arguments
            0 -> {
                first as Contact
                second as ChatFeature
                third as Int?
                Unit
            }
            1 -> {
                first as Contact
                second as ChatFeature
                third as Int?
                Unit
            }
            2 -> {
                first as Contact
                second as ChatFeature
                third as Int?
                Unit
            }
            else -> {
                val scope = first as o1.L_2
                val measurable = second as o1.I_2
                val constraints = third as N1.a_2
                val placeable = measurable.z(constraints.a)
                val height = placeable.T
                // Integer division: T 40 gives 10, so S 20 yields max(30, 40) = 40 and S 100
                // yields 110. T 7 adds only 1.
                val finalHeight = height / 4
                // Widen by a quarter of the height, but never narrower than the height
                val width = max(placeable.S + finalHeight, height)
                val end = placeable.T
                val layerFunction = LayerLayoutLambda(placeable, width, 1)

                scope.R(
                    width, // width
                    end, // height
                    emptyMap(), // alignment lines
                    layerFunction
                )
            }
        }
    }
}
