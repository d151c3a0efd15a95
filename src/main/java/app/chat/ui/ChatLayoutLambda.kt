package app.chat.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.icons.IconSpec
import app.resources.ResourcePainter
import composables.drawWith

/** A section item's icon (kind 3): [icon] in [color] (the content colour for 0), faded while [disabled] holds true. */
class ChatLayoutLambda(
    private val icon: IconSpec,
    private val color: Long,
    private val disabled: State<*>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        val tint = if (color == 0L) LocalContentColor.current else Color(color.toULong())
        Icon(ResourcePainter.painter(icon), null, tint = if (disabled.value == true) tint.copy(alpha = 0.38f) else tint)
    }
}
