package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/** A section under [title]: the remote device it concerns ([hostDevice]'s name, where given) and [content]; [enabled] false dims the title. */
@Composable
fun TitledSection(title: AnnotatedString, hostDevice: Pair<*, *>?, enabled: Boolean, content: @Composable () -> Unit) {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium,
            color = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f))
        hostDevice?.second?.let { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
        content()
    }
}
