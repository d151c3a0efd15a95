package app.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section of a screen: its [title] (if any) over [content]'s rows. */
@Composable
fun SectionView(title: String? = null, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        if (title != null) Text(title, Modifier.padding(start = 20.dp, top = 8.dp, bottom = 4.dp), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.secondary)
        content()
    }
}

/** The footer under a section: [text] if given, then [content]. */
@Composable
fun SectionFooterView(text: String?, content: @Composable ColumnScope.() -> Unit = {}) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp)) {
        if (text != null) Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.secondary)
        content()
    }
}

/** The space above a screen's first section. */
@Composable
fun SectionTopSpacer() = Spacer(Modifier.height(8.dp))

/** The space under a screen's last section. */
@Composable
fun SectionBottomSpacer() = Spacer(Modifier.height(30.dp))

/** The line between two sections, indented when [padded]. */
@Composable
fun SectionDivider(padded: Boolean = false) =
    HorizontalDivider(Modifier.padding(horizontal = if (padded) 20.dp else 0.dp, vertical = 8.dp))
