package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import text.LocalizedText
import text.localized

// The rows that the plain forms of the screens' restarted composables (ScreenAction, MultiArgLambda, DialogContent) are built of.

/** [state]'s value as a line; nothing while it holds none. */
@Composable
fun StateLine(state: State<*>?) {
    val value = state?.value ?: return
    Text(value.toString(), Modifier.padding(16.dp, 4.dp))
}

/** A text field over [state]'s text: an edit goes into [state], then to [onChange] when given; [focus] can put the focus on it. */
@Composable
@Suppress("UNCHECKED_CAST")
fun StateField(state: MutableState<*>, enabled: Boolean = true, focus: FocusRequester? = null, onChange: ((String) -> Any?)? = null) {
    TextField(state.value?.toString().orEmpty(), {
        (state as MutableState<Any?>).value = it
        onChange?.invoke(it)
    }, (if (focus != null) Modifier.focusRequester(focus) else Modifier).padding(16.dp, 4.dp), enabled = enabled)
}

/** A button of [label] that runs [onClick]. */
@Composable
fun LabelButton(label: LocalizedText, enabled: Boolean = true, onClick: () -> Any?) =
    TextButton({ onClick() }, enabled = enabled) { Text(localized(label)) }

/** [text] as a screen's title line. */
@Composable
fun TitleLine(text: String) = Text(text, Modifier.padding(16.dp, 8.dp), style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
