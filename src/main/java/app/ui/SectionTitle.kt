package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A section's title ([subtitle]: the remote host it belongs to, when set), with a divider under it unless [showDivider] is off. */
@Composable
fun SectionTitle(title: String, subtitle: Pair<*, *>? = null, horizontalPadding: Dp = 16.dp, showDivider: Boolean = true) {
    Column(Modifier.padding(horizontal = horizontalPadding)) {
        Text(if (subtitle?.first != null) "$title (${subtitle.first})" else title, style = MaterialTheme.typography.titleMedium)
        if (showDivider) HorizontalDivider()
    }
}
