package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer

/** The state that a drawn background reads, so that a change of it draws the background again. */
typealias IntState = androidx.compose.runtime.MutableState<Any?>

/** The graphics layer that a background is recorded into (Compose's GraphicsLayer). */
typealias BrushHolder = GraphicsLayer

/** Draws a background through a graphics layer (the app bar's and the chat's backgrounds). */
object OperatorLocal {
    /**
     * Records [drawer] into [layer] at [scope]'s size and draws the layer there; [state] is read
     * first, so that the drawing runs again when it changes.
     */
    @JvmStatic
    fun draw(scope: DrawScope, state: IntState, layer: BrushHolder, drawer: (DrawScope) -> Unit) {
        state.value
        with(scope) {
            layer.record { drawer(this) }
            drawLayer(layer)
        }
    }
}

/** The app bar's background drawer from packed colours ([color] and [tint] as Color.value). */
fun AppBarBackgroundDrawer(color: Long, background: ThemedColorSource, tint: Long, fallbackPainter: ImageBitmap, imagePainter: ImageBitmap) =
    AppBarBackgroundDrawer(Color(color.toULong()), background, Color(tint.toULong()), fallbackPainter, imagePainter)
