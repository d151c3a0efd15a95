package u0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// u0 = androidx.compose.foundation.shape

typealias f_2 = RoundedCornerShape

/** RoundedCornerShapeKt */
object g_2 {
    /** CircleShape */
    @JvmField val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(percent) */
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(size.dp) */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(size.dp), for callers that pass a whole number of dp. */
    fun b(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
