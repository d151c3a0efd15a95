/*
 * Draws a full-screen column, centred on the theme's background colour. It shows a bold localized
 * heading, then the message when its state holds one, then a restart button only when the kind is
 * StartFailed; a null kind shows no button.
 */
package errors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.flow.Strings
import text.localized

/** Tells why the chat could not start, with a button that tries again. */
@Composable
fun ErrorScreen(kind: ErrorKind?, message: State<String?>, onAction: () -> Unit) {
    // spacedBy with CenterVertically keeps 16 dp between children and centres the group
    // vertically, whether two or three children show.
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(localized(Strings.startFailed), fontWeight = FontWeight.Bold)
        // Reading message.value here subscribes this composable, so a later message change
        // recomposes the column.
        val text = message.value
        if (text != null) Text(text)
        if (kind == ErrorKind.StartFailed) {
            Button(onClick = onAction) { Text(localized(Strings.restart)) }
        }
    }
}
