package app.compose

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * A slide's offset by kind: 5 (slide in) and 7 (slide out) move horizontally by [offset] of the
 * content's full width.
 */
class OffsetMapper(val kind: Int, val offset: (Any?) -> Any?) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(offset(size.width) as Int, 0)
}
