package app.sheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import text.localized

/**
 * A chat that is no conversation (a pending connection, an item the core could not read), drawn
 * as a sheet in the chat's place: a close button when [active] ([onDismiss], as back does) and the
 * [header]'s buttons in a row, over the [content] (a composable lambda of a box).
 */
@Composable
fun ChatSheet(onDismiss: () -> Any?, active: Boolean, header: ComposableLambda? = null, content: ComposableLambda) {
    BackHandler { onDismiss() }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth()) {
                if (active) TextButton(onClick = { onDismiss() }) { Text(localized(app.chat.ui.ChatStrings.back)) }
                header?.invoke(this, currentComposer, 0)
            }
            Box(Modifier.fillMaxSize()) { content.invoke(this, currentComposer, 0) }
        }
    }
}
