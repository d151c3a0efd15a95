/*
 * Reports the angle under the first press, then passes that pointer to a drag loop where
 * SliderValueChangeHandler in vertical mode keeps reporting angles.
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
 * Vertical slider: reports the angle under the first press, then follows the drag.
 */
internal suspend fun PointerScope.awaitAngleCoroutine(
    onValueChange: (Float) -> Unit
) {
    val down = PageKind.awaitFirstDown(this, !false, Controller.Main)

    val startY      = OffsetValue.y(down.position)
    // Low 32 bits of the packed node size, used as the height.
    val size        = (this.node.size and 0xffffffffL).toInt().toFloat()
    // For example, height 200 and y 50 give 360 - 90 = 270, with the bottom at 0 and the top at
    // 360.
    val startAngle  = (360f) - ButtonHelper.clamp(startY, 0f, size) * 360f / size
    onValueChange(startAngle)

    DragHandler.drag(
        this,
        down.id,
        SliderValueChangeHandler(onValueChange, this, 1)
    )
}
