package app.webrtc

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

/** The alphas of a ripple's states (Compose's RippleAlpha). */
typealias AlphaLevels = RippleAlpha

val RippleAlpha.hoverAlpha: Float get() = hoveredAlpha
val RippleAlpha.focusAlpha: Float get() = focusedAlpha
val RippleAlpha.dragAlpha: Float get() = draggedAlpha

/** The state layer's default fade (Compose ripple's DefaultTweenSpec). */
object AnimationDefaults {
    val defaultTween: TweenSpec<Float> = TweenSpec(durationMillis = 15, easing = LinearEasing)
}

/**
 * A ripple's node: it follows [interactionSource] while attached (LaunchViewSuspend into
 * ViewCollector kind 0) and draws over its content in [color] a press, fading in and out, and the
 * hover, focus or drag state layer ([layer], whose listener animates its alpha). Presses that come
 * before the node has a size wait in [pending].
 */
class InteractionNode(
    val interactionSource: InteractionSource,
    val bounded: Boolean,
    val color: () -> Color,
    val alphaProvider: () -> AlphaLevels,
) : Modifier.Node(), DrawModifierNode, LayoutAwareModifierNode {
    var sized = false
    val pending = MutableObjectList<Any?>()
    var layer: CallExchange? = null
    private val pressAlpha = Animatable(0f)

    override fun onAttach() {
        coroutineScope.launch(block = LaunchViewSuspend(this))
    }

    override fun onRemeasured(size: IntSize) {
        sized = true
        pending.forEach { addPress(it as PressInteraction) }
        pending.clear()
    }

    /** A press shows at the pressed alpha; its release or cancel fades it out. */
    fun addPress(press: PressInteraction) {
        val target = if (press is PressInteraction.Press) alphaProvider().pressedAlpha else 0f
        coroutineScope.launch { pressAlpha.animateTo(target, AnimationDefaults.defaultTween) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun ContentDrawScope.draw() {
        drawContent()
        val stateAlpha = (layer?.listener as Animatable<Float, *>?)?.value ?: 0f
        val alpha = (pressAlpha.value + stateAlpha).coerceAtMost(1f)
        if (alpha <= 0f) return
        val tint = color().copy(alpha = alpha)
        if (bounded) drawRect(tint) else drawCircle(tint)
    }
}
