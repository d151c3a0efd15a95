package app.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith

/** Text rows, for compiled bodies that draw with their composer. */
object TextViews {
    /** [text], selectable, in [color] (a packed Color; 0: the content colour). */
    @JvmStatic
    fun textBlock(text: String, modifier: Any?, style: Any?, color: Long, flag: Boolean, onClick: Any?, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            SelectionContainer(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(text, color = if (color == 0L) Color.Unspecified else Color(color.toULong()))
            }
        }

    /** A clickable row of [icon] in [tint] and [label] that runs [onClick]. */
    @JvmStatic
    fun actionRow(icon: ImageVector, label: String, onClick: () -> Unit, color: Long, tint: Long, disabled: Boolean, composer: Composer, changed: Int) =
        composeWith(composer) {
            Row(
                Modifier.fillMaxWidth().clickable(enabled = !disabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, null, tint = if (tint == 0L) Color.Unspecified else Color(tint.toULong()))
                Spacer(Modifier.width(12.dp))
                Text(label, color = if (color == 0L) Color.Unspecified else Color(color.toULong()))
            }
        }
}

/** The derived state of an operator sheet ([kind] 22): the operators to pick from; no state of the app holds server operators yet, so none. */
class StateCalculation(@Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = emptyList<Any?>()
}
