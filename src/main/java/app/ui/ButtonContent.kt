/*
 * Draws a button's inner content inside a Row, either as a text label or as a User2 item's icon,
 * depending on the kind value. The private constructor is reached through two public ones: the
 * User2 one fixes kind at 3, so it always takes the icon branch, and the String one lets the
 * caller choose the kind.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.model.User2
import app.compose.AppText

/**
 * content is typed Any and each branch casts it, so the String constructor needs kind 0, 1 or 2,
 * because any other kind casts content to User2.
 */
class ButtonContent private constructor(val kind: Int, val content: Any, val enabled: Boolean, val color: Color) {

    constructor(item: User2, color: Color, enabled: Boolean) : this(3, item, enabled, color)
    constructor(text: String, enabled: Boolean, color: Color, kind: Int) : this(kind, text, enabled, color)

    // Kinds 0 to 2 draw button text, dimmed when disabled; any other kind draws the item's icon
    @Composable
    operator fun RowScope.invoke() {
        // Text kinds differ only in size and weight (0 is 18sp bold, 1 is 15sp medium, 2 is 16sp
        // medium); the icon branch passes enabled as highlight instead of lowering alpha.
        when (kind) {
            0 -> AppText(
                content as String,
                color = if (enabled) color else color.copy(alpha = 0.5f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )

            1 -> AppText(
                content as String,
                color = if (enabled) color else color.copy(alpha = 0.5f),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )

            2 -> AppText(
                content as String,
                color = if (enabled) color else color.copy(alpha = 0.5f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )

            else -> ActionDialogs.ItemIcon((content as User2).icon, color = color, highlight = enabled)
        }
    }
}
