/*
 * Holds the bodies of several layer and effect lambdas, chosen by an integer kind. Kinds 0 to 2
 * convert a Dp held in state to pixels by multiplying by the layer density, then pass the result
 * to r. Kind 3 sets a blur and clipping. Kind 4 yields a DisposeResult, and any other kind reads a
 * Boolean state. The scope argument must match the kind, or the cast throws ClassCastException.
 */
package app.chat.ui

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.Dp
import app.support.DisposeResult
import Y0.r

/**
 * Lambda bodies selected by [kind]: graphics-layer setup, a dispose effect
 * and boolean state lookups.
 */
internal class GraphicsLayerUpdater(private val state: State<*>, private val kind: Int) : (Any?) -> Any?
{
    override fun invoke(scope: Any?): Any?
    {
        return when (kind) {
            0 -> {
                val gfxScope = scope as GraphicsLayerScope
                val progress = state.value as Dp
                // Dp.value is in density-independent units. For example, 8 dp at density 2.75
                // becomes 22 px.
                gfxScope.r(progress.value * gfxScope.density)
                Unit
            }
            1 -> {
                val gfxScope = scope as GraphicsLayerScope
                val visibility = state.value as Dp
                gfxScope.r(visibility.value * gfxScope.density)
                Unit
            }
            2 -> {
                val gfxScope = scope as GraphicsLayerScope
                val widthDp = state.value as Dp
                gfxScope.r(widthDp.value * gfxScope.density)
                Unit
            }
            3 -> {
                val gfxScope = scope as GraphicsLayerScope
                val badgeCount = (state.value as Number).toInt()
                // The count is truncated with toInt, so 2.7 counts as 2. At density 2 that gives a
                // 4 px blur on both axes. A zero or negative count removes the effect and turns
                // clipping off.
                val shadow = if (badgeCount > 0) {
                    BlurEffect(((state.value as Number).toInt().toFloat() * gfxScope.density), ((state.value as Number).toInt().toFloat() * gfxScope.density), TileMode.Clamp)
                } else null
                gfxScope.renderEffect = shadow
                gfxScope.clip = (state.value as Number).toInt() > 0
                Unit
            }
            4 -> {
                // The scope is only cast here and is not otherwise used; the state goes to
                // DisposeResult.
                scope as DisposableEffectScope
                DisposeResult(state, 10)
            }
            else -> {
                scope as String
                state.value as Boolean
            }
        }
    }
}
