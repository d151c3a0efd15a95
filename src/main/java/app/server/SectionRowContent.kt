/*
 * Shows one clickable line inside a section item view. The pair's first value is the visible text,
 * and its second is passed to a SelectAction along with the URI handler.
 */
package app.server

import A0.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import app.chat.layout.SelectAction
import app.section.SectionItemView

@Composable
private fun ColumnScope.SectionRowContent(labelPair: Pair<String, String>, uriHandler: UriHandler) {
    SectionItemView {
        val label = labelPair.first
        val key = labelPair.second
        val color = MaterialTheme.colorScheme.g()
        // The remember keys track the handler and the second value, so a changed label alone keeps
        // the same action.
        val onClick = remember(uriHandler, key) { SelectAction(uriHandler, key, 7) }
        Text(
            text = label,
            modifier = Modifier.clickable(onClick = onClick),
            color = color
        )
    }
}
