package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// shape = androidx.compose.foundation.shape.

/** RoundedCornerShapeKt, for Java callers (its Dp overload can't be called from Java). */
object BorderFactory {
    /** RoundedCornerShape(radius.dp): every corner rounded with [radius] dp. */
    @JvmStatic
    fun roundedCorner(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
