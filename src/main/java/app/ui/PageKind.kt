/*
 * Renders a wallet setup page as a column holding a heading, a multi-line text field bound to the
 * caller's state, an optional error line, and Cancel and Next buttons. Typing writes the text
 * straight back into that state and hides the error. Next asks the callback to judge the text and
 * shows the error if it refuses.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.Strings
import app.screens.WalletTexts
import text.localized

/** The wallet setup's phrase typed in (app/section/ComposableInvoker.java restarts [render]). */
object PageKind {
    /**
     * [state] holds the phrase typed; Next hands it to [call], which answers whether the wallet took
     * it (one that it refuses shows the error); Cancel runs [then], the setup's Back.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun render(state: MutableState<*>, call: (Any?) -> Any?, then: () -> Any?) {
        // The cast lets the field write edits into a state the caller owns, so the typed text is
        // held by the caller rather than by this composable.
        val text = state as MutableState<Any?>
        // The error flag is remembered only here, so the caller's state never holds it.
        val invalid = remember { mutableStateOf(false) }
        // A null value shows as an empty field, which also keeps Next disabled.
        val value = text.value as String? ?: ""
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(localized(WalletTexts.phraseInput), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // Any edit hides the error, so it only ever refers to the text that was refused.
            OutlinedTextField(value, { text.value = it; invalid.value = false }, Modifier.fillMaxWidth(), minLines = 3)
            if (invalid.value) Text(localized(WalletTexts.phraseInvalid), color = MaterialTheme.colorScheme.error)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton({ then() }) { Text(localized(Strings.cancel)) }
                // Only an answer of exactly true is accepted; false, null or any other value shows
                // the error. Blank text such as "  " disables the button, so the callback never
                // receives it.
                Button({ invalid.value = call(value) != true }, enabled = value.isNotBlank()) { Text(localized(WalletTexts.next)) }
            }
        }
    }
}
