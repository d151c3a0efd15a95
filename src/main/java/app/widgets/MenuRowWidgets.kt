package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.model.ActionTarget
import composables.drawWith
import text.LocalizedText
import text.localized

/** The rows of a menu with an icon beside the text (app.chat.ui.LoadScope's kind 2). */
object MenuRows {
    /** A row of [text] after [icon], tinted [color] (packed); [background] (packed, 0: none) fills the row; a click runs [onClick]. */
    @JvmStatic
    fun itemWithIcon(text: String, icon: ImageVector, color: Long, background: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) {
            val fill = if (background == 0L) Modifier else Modifier.background(Color(background.toULong()))
            DropdownMenuItem(onClick, fill) {
                Icon(icon, null, tint = Color(color.toULong()))
                Spacer(Modifier.width(12.dp))
                Text(text)
            }
        }

    /** A row of [text] after the icon [painter], tinted [color] (packed); a click runs [onClick]. */
    @JvmStatic
    fun itemWithPainter(text: String, painter: Painter, color: Long, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) {
            DropdownMenuItem(onClick) {
                Icon(painter, null, tint = Color(color.toULong()))
                Spacer(Modifier.width(12.dp))
                Text(text)
            }
        }
}

/**
 * A menu entry's click: closes the menu ([shown] false) and runs [target] (kind 0: the entry is
 * ready) or cancels it (kind 1: still in progress).
 */
class TargetAction(private val target: ActionTarget, private val shown: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (shown as MutableState<Any?>).value = false
        if (kind == 1) target.cancel() else target.run()
    }
}

/** A menu row's label: [text] (kind 8: a picker's confirm row). */
class TextContent(private val text: String, @JvmField val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawWith(composer) { Text(text) }
}

/** A menu row's label from a localized [text]. */
class MenuLabel(private val text: LocalizedText) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawWith(composer) {
        Text(localized(text), Modifier.padding(horizontal = 4.dp))
    }
}
