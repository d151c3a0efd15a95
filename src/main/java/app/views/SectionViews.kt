package app.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A details page's divider (app.section.SectionDivider), [padded] where a part follows. */
@Composable
fun SectionDivider(padded: Boolean = false) = app.section.SectionDivider(padded)

/** A [label] and its [value] in one row of a details page. */
@Composable
fun InfoRow(label: String, value: String) = Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
    Text(label, Modifier.weight(1f))
    Text(value)
}

/** A details page's button: a tap runs [action]; [content] is its label. */
@Composable
fun SectionButton(action: () -> Unit, content: @Composable RowScope.() -> Unit) = TextButton(action, Modifier.padding(horizontal = 8.dp), content = content)
