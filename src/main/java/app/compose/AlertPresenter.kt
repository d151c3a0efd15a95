package app.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.chat.layout.VoiceHoldControl
import app.chat.ui.ChatStrings
import formatting.Time
import app.model.AppStateHolder
import kotlinx.coroutines.launch
import model.Elapsed
import text.localized

/** The chat's composer (app.chat.ui.ComposedSetup restarts it). */
object AlertPresenter {
    /**
     * Applies the selection in [state] (ConfigApplyCoroutine): [close] gets the value that [holder] held, [holder]
     * takes the new one and [open] gets it; both focus animations ([first], [second]) stop on [scope].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applySelection(
        state: MutableState<*>, scope: kotlinx.coroutines.CoroutineScope, open: (Any?) -> Any?, close: (Any?) -> Any?,
        first: androidx.compose.animation.core.Animatable<*, *>, second: androidx.compose.animation.core.Animatable<*, *>, holder: AppStateHolder,
    ) {
        val selected = state.value
        val target = holder as AppStateHolder
        close(target.get())
        target.set(selected)
        open(selected)
        scope.launch { first.stop(); second.stop() }
    }

    /**
     * The draft's field over [textState] (a change goes to [onTextChange]; [placeholder] while empty;
     * [focus] focuses it) and Send, which runs [onSubmit], then where [allowVoice] the voice control
     * (VoiceHoldControl: [onStart], [onStop]); while [recording], the recording's [duration] (ms)
     * instead of the field; while [editing], a cancel that runs [onDismiss].
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        textState: MutableState<*>, expandedState: MutableState<*>, enabled: Boolean, holder: AppStateHolder?, showActions: Boolean,
        range: Pair<*, *>?, loading: Boolean, onSubmit: () -> Any?, showEmoji: Boolean, showAttach: Boolean, allowVoice: Boolean,
        recording: Boolean, duration: Long, onDismiss: () -> Any?, editing: Boolean, editHolder: AppStateHolder?, placeholder: String,
        onTextChange: (Any?) -> Any?, onAttach: (Any?) -> Any?, onEmoji: (Any?) -> Any?, onStart: () -> Any?, onStop: () -> Any?,
        onReply: (Any?) -> Any?, onEdit: (Any?) -> Any?, panelState: MutableState<*>, focus: FocusRequester,
    ) = Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (editing) TextButton(onClick = { onDismiss() }) { Text(localized(ChatStrings.cancel)) }
        if (recording) {
            Row(Modifier.weight(1f)) { Time.formatDuration(Elapsed(duration)) }
        } else {
            OutlinedTextField(
                (textState.value as? String).orEmpty(), { onTextChange(it) }, Modifier.weight(1f).focusRequester(focus),
                enabled = enabled && !loading, placeholder = { Text(placeholder) },
            )
            TextButton(onClick = { onSubmit() }, enabled = enabled && !loading) { Text(localized(ChatStrings.send)) }
        }
        // after both branches, so that a hold that starts the recording goes on over the switch
        if (allowVoice && (recording || enabled && !loading)) VoiceHoldControl(recording, onStart, onStop)
    }
}
