@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package app.progress

import A0.DragCallback
import app.desktop.SettingsScreen
import i0.DragHandler
import i0.PageKind
import k1.Controller
import k1.PointerScope
import k1.node

/**
 * Two-dimensional handler: reports the pressed position relative to the bounds,
 * then follows the drag.
 */
internal suspend fun PointerScope.awaitOffsetCoroutine(
    onOffsetChange: (Float, Float) -> Unit
) {
    val down = PageKind.awaitFirstDown(this, !false, Controller.Main)

    // Reports the pressed point at once, so a tap without movement still sets both axes.
    val (startX, startY) = SettingsScreen.normalizedPosition(down.position, this.node.size)
    onOffsetChange(startX, startY)

    // Follows only the pointer that pressed, identified by its id.
    DragHandler.drag(
        this,
        down.id,
        DragCallback(3, this, onOffsetChange)
    )
}
