package app.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A details page's [title], with [subtitle] under it when not empty, [padding] around. */
@Composable
fun PageHeader(title: String, subtitle: String, padding: Dp) = Column(Modifier.padding(padding)) {
    Text(title, style = MaterialTheme.typography.headlineSmall)
    if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
}
