package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An alert's frame around settings: [content] in a padded column. */
@Composable
fun SettingsAlert(content: @Composable () -> Unit) {
    Surface { Column(Modifier.padding(16.dp)) { content() } }
}
