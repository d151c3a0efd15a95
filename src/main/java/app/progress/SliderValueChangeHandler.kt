/*
 * Converts each drag change into a slider value and consumes changes that moved. It reads the node
 * size on every call, so a resize during the drag is reflected.
 */
package app.progress

import a.ButtonHelper
import k1.PointerChange
import k1.PointerEventUtils
import k1.PointerScope
import k1.node
import X0.OffsetValue

/**
 * Drag callback shared by the two sliders.
 *
 * mode 0 — horizontal slider: value = 1 - x / width, kept in 0..1
 * other  — vertical slider: angle = 360 - y * 360 / height
 */
internal class SliderValueChangeHandler(
    private val onValueChange: (Float) -> Unit,
    private val scope: PointerScope,
    private val mode: Int
) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        when (mode) {
            0 -> {
                // Only a change that actually moved is consumed, and a zero position change is
                // left unconsumed.
                if (!OffsetValue.isEqual(PointerEventUtils.positionChange(change, false), 0L)) {
                    change.consume()
                }
                val position = change.position
                val normalizedValue =
                    ButtonHelper.clamp(1f - OffsetValue.x(position) / (scope.node.size shr 32).toInt(), 0f, 1f)
                onValueChange(normalizedValue)
            }
            else -> {
                if (!OffsetValue.isEqual(PointerEventUtils.positionChange(change, false), 0L)) {
                    change.consume()
                }
                val position = change.position
                val height = (scope.node.size and 0xffffffffL).toInt().toFloat()
                // Clamping y to 0..height keeps the angle within 0..360 even when dragging past
                // the edges.
                val verticalOffset = ButtonHelper.clamp(OffsetValue.y(position), 0f, height)
                val targetAngle = (360f) - verticalOffset * 360f / height
                onValueChange(targetAngle)
            }
        }
    }
}
