package views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The settings hub's building blocks (Views.java calls them with the composer).

/** A small gap between the parts of a section. */
@Composable
fun SectionSpacer() {
    Spacer(Modifier.height(8.dp))
}

/** The gap at the foot of a settings screen. */
@Composable
fun FooterSpace() {
    Spacer(Modifier.height(24.dp))
}

/** A line of small text under a section; [color] 0 takes the theme's secondary text colour. */
@Composable
fun SectionCaption(text: String, color: Long) {
    Text(
        text,
        Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        color = if (color == 0L) MaterialTheme.colorScheme.onSurfaceVariant else Color(color.toULong()),
        fontSize = 13.sp
    )
}

/** A settings section: its [title] (none when null) above its rows. */
@Composable
fun Section(title: String?, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        if (title != null) {
            Text(
                title,
                Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
        content()
    }
}

/** A row of a settings section that runs [onClick] when tapped (null: a disabled row, which taps don't reach). */
@Composable
fun SettingsRow(onClick: (() -> Unit)?, content: @Composable RowScope.() -> Unit) {
    Row(
        Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/** The line between two sections. */
@Composable
fun SectionSeparator() {
    HorizontalDivider(Modifier.padding(horizontal = 16.dp))
}

/** A row with a [label] and its [value] on the right; tapping runs [onClick] where one is given. */
@Composable
fun ValueRow(label: String, value: String?, onClick: (() -> Unit)?) {
    Row(
        Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // the label keeps its width; a long value wraps in the room that it leaves
        Text(label)
        if (value != null) Text(value, Modifier.weight(1f, fill = false).padding(start = 16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A row with a [label] and a switch that shows [checked] and hands a change to [onChange]. */
@Composable
fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onChange(!checked) }.padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, Modifier.weight(1f))
        Switch(checked, onChange)
    }
}
