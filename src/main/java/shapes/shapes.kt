@file:Suppress("unused", "FunctionName")

package shapes

// shapes = androidx.compose.foundation.shape (and ui.graphics.Shape). Dp values travel as Float.

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

typealias Shape = androidx.compose.ui.graphics.Shape
typealias RoundedShape = RoundedCornerShape

/** CornerSize(percent) (PercentCornerSize, private in the library, built through CornerSize(Int)). */
fun CornerPercent(percent: Float): CornerSize = CornerSize(percent.toInt())

object Shapes {
    /** CircleShape */
    @JvmField
    val circle: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun percent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(size.dp) */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}

object RoundedShapes {
    /** RoundedCornerShape(size.dp) */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
