/*
 * Provides the settings screens' small building blocks: hint lines, a label-and-value row, a
 * bottom gap and a radio-button list of modes, each drawing through composables.drawWith with the
 * caller's Composer. Colors arrive as a Long holding Compose's packed color bits.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import composables.drawWith

/** A hint line under a section. */
fun PlainHint(changed: Int, defaults: Int, color: Long, composer: Composer, text: String) =
    drawWith(composer) { Text(text, Modifier.padding(horizontal = 16.dp), color = if (color == 0L) Color.Unspecified else Color(color.toULong())) }

/** A hint with styled spans. */
fun AnnotatedHint(text: AnnotatedString, maxLines: Int, color: Long, composer: Composer, changed: Int, defaults: Int) =
    drawWith(composer) { Text(text, Modifier.padding(horizontal = 16.dp)) }

/** A label and its value in one row. */
fun InfoRow(
    label: String, value: String, icon: Painter?, modifier: Modifier?, valueColor: Long, onClick: (() -> Any?)?, composer: Composer,
    changed: Int, defaults: Int,
) = drawWith(composer) {
    // Falls back to a bare Modifier when none is given, and adds clickable only for a non-null
    // onClick, so rows without a handler do not react to taps.
    Row((modifier ?: Modifier).let { if (onClick != null) it.clickable { onClick() } else it }) {
        if (icon != null) Icon(icon, contentDescription = null)
        // weight(1f) gives the label all the width that the icon and value leave, pushing the
        // value to the row's end.
        Text(label, Modifier.weight(1f))
        // A valueColor of 0 means no color and yields Color.Unspecified, so the theme's text color
        // applies. Without that check, 0 would unpack to Color.Transparent and hide the value. Any
        // other Long is read as packed bits, as in PlainHint.
        Text(value, color = if (valueColor == 0L) Color.Unspecified else Color(valueColor.toULong()))
    }
}

/** The space under a screen's last section. */
fun BottomSpacer(changed: Int, composer: Composer) = drawWith(composer) { Spacer(Modifier.height(16.dp)) }

/** A choice of [modes] for [state]: one radio row each; a pick goes to [onChange]. */
fun ModeSelector(state: MutableState<Any?>, modes: List<*>, onChange: (Any?) -> Any?, composer: Composer, changed: Int) = drawWith(composer) {
    for (mode in modes) {
        Row {
            // A row is selected when state.value equals its mode. A tap only calls onChange with
            // that mode, so the selection moves only if onChange updates state, and a mode listed
            // twice shows selected in both rows.
            RadioButton(state.value == mode, { onChange(mode) })
            Text(mode.toString())
        }
    }
}
