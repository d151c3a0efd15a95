package app.chat.gestures

import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * The offset of a swiped row (Modifier.offset's block, by [kind]): 2, the horizontal offset of the
 * swipe state [state] (a row's DismissState), none vertically.
 */
class SwipeOffsetBlock(val kind: Int, val state: Any?) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = when (kind) {
        2 -> IntOffset((state as SwipeableState<*>).offset.value.roundToInt(), 0)
        else -> throw IllegalArgumentException("no swipe offset of kind $kind")
    }
}
