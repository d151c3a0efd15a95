package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An icon that can be tapped: Material's IconButton. */
object ClickableIcon {
    @Composable
    operator fun invoke(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        content: @Composable () -> Unit,
    ) = IconButton(onClick, modifier, enabled, content = content)

    /** IconButton(onClick, modifier, enabled, interactionSource, content), as compiled bodies call it with their composer. */
    operator fun invoke(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = A0.a1_2.a(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults)

    /** The same IconButton under its other name. */
    @JvmStatic
    fun render(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = A0.a1_2.a(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults)
}

/** The 1 dp divider line between rows and along the edge of bars (Material's Divider). */
object ChatBubbleBox {
    /** The line in [color], drawn at [alpha] of that colour's own alpha. */
    @Composable
    operator fun invoke(modifier: Modifier = Modifier, color: Color, alpha: Float) =
        Divider(modifier, color.copy(alpha = color.alpha * alpha), 1.dp)

    /** The line in [color], [thickness] dp thick. */
    @Composable
    operator fun invoke(modifier: Modifier, color: Color, thickness: Int) = Divider(modifier, color, thickness.dp)

    /** The line in the theme's divider colour (Material's default). */
    @Composable
    fun Divider(modifier: Modifier) = androidx.compose.material.Divider(modifier)
}
