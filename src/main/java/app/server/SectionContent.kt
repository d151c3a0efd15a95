/*
 * Shows a section's detail lines in a column spaced 10dp apart inside a section item view. After
 * them comes the section label, drawn in a theme colour and clickable through a SelectAction built
 * from the URI handler and that label.
 */
package app.server

import A0.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import app.chat.layout.SelectAction
import app.model.SectionSettings

@Composable
private fun ColumnScope.SectionContent(section: SectionSettings, uriHandler: UriHandler) {
    SectionItemView {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty items list leaves only the clickable label.
            section.details.items.forEach { item ->
                Text(text = item)
            }
            val key = section.details.label
            val color = MaterialTheme.colorScheme.g()
            // Keyed on uriHandler and key, so the click action is rebuilt only when either one
            // changes.
            val onClick = remember(uriHandler, key) { SelectAction(uriHandler, key, 6) }
            Text(
                text = key,
                modifier = Modifier.clickable(onClick = onClick),
                color = color
            )
        }
    }
}
