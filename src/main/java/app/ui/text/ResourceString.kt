package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import app.call.messages.DispatchRow

/** A text value (DispatchLambda kind 17): [text] (or [label] when empty); a tap gives [onClick] the state's value. */
object ResourceString {
    /** The text of string resource [res], as compiled bodies read it with their composer (app.chat.ui.LabelContentLambda). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resource(res: resource.StringResource, composer: androidx.compose.runtime.Composer): String = app.player.ResourceResolver.resolve(res)

    @JvmStatic
    @Composable
    fun textValue(state: State<*>, key: Any?, label: String, text: AnnotatedString, onClick: (Any?) -> Unit) =
        DispatchRow(text.text.ifEmpty { label }) { onClick(state.value) }
}
