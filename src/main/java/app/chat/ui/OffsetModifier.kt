/*
 * Gives a vertical-only offset read from provider.e(); both kinds compute the same value.
 */
package app.chat.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import f0.*

class OffsetModifier(
    val provider: f0.d_2,
    val kind: Int,
) : (Density) -> IntOffset {

    // The value passes through Float before Int, so fractions truncate; for example, 12.7 gives y
    // 12.
    override fun invoke(density: Density): IntOffset {
        return when (kind) {
            0 -> IntOffset(
                x = 0,
                y = (provider.e() as Number).toFloat().toInt(),
            )
            else -> IntOffset(
                x = 0,
                y = (provider.e() as Number).toFloat().toInt(),
            )
        }
    }
}
