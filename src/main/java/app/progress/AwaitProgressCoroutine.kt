/*
 * Reports the value under the first press, then passes that pointer to a drag loop where
 * SliderValueChangeHandler in horizontal mode keeps reporting values.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package app.progress

import a.ButtonHelper
import i0.DragHandler
import i0.PageKind
import k1.Controller
import k1.PointerScope
import k1.node
import X0.OffsetValue

/**
 * Horizontal slider: reports the value under the first press, then follows the drag.
 */
internal suspend fun PointerScope.awaitProgressCoroutine(
    onValueChange: (Float) -> Unit
) {
    val down = PageKind.awaitFirstDown(this, !false, Controller.Main)

    // Width is the high 32 bits of the packed size, so width 300 and x 75 give 0.75.
    val normalizedValue =
        ButtonHelper.clamp(1f - OffsetValue.x(down.position) / (this.node.size shr 32).toInt(), 0f, 1f)
    onValueChange(normalizedValue)

    DragHandler.drag(
        this,
        down.id,
        SliderValueChangeHandler(onValueChange, this, 0)
    )
}
