/*
 * Renders a bare BasicTextField whose text lives in a MutableState that the caller owns. The type
 * of the state's current value decides whether it binds as a TextFieldValue or as a String. One
 * decoration box adds the padding and the placeholder in both cases.
 */
package app.input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue

/** The app's plain text inputs (InputFieldParams restarts [inputField]). */
object InputFields {
    /**
     * A text input bound to [state] (a TextFieldValue or a String): each edit goes into [state] and
     * then to [onChange]. [placeholder] shows while it is empty; [contentPadding] pads the text, and
     * [focusRequester], when given, lets the caller focus it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun inputField(
        state: MutableState<*>,
        modifier: Modifier = Modifier,
        placeholder: String = "",
        contentPadding: PaddingValues = PaddingValues(),
        onChange: (Any?) -> Unit,
        focusRequester: FocusRequester? = null,
    ) {
        // The focus requester is attached only when one is passed.
        val fieldModifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier
        val textStyle = LocalTextStyle.current.copy(color = LocalContentColor.current)
        val decoration: @Composable (@Composable () -> Unit) -> Unit = { inner ->
            Box(Modifier.padding(contentPadding)) {
                // The placeholder is drawn before the inner field inside the Box, so typed text
                // sits over it, and it goes away once the state is not empty.
                if (isEmpty(state.value) && placeholder.isNotEmpty()) {
                    Text(placeholder, color = LocalContentColor.current.copy(alpha = ContentAlpha.medium), style = textStyle)
                }
                inner()
            }
        }
        val value = state.value
        if (value is TextFieldValue) {
            val textState = state as MutableState<TextFieldValue>
            // Each edit is stored into state before onChange runs, so the callback sees the state
            // already updated.
            BasicTextField(value, { textState.value = it; onChange(it) }, fieldModifier, textStyle = textStyle, decorationBox = decoration)
        } else {
            val textState = state as MutableState<String>
            // A null value shows as empty and any other value that is not a TextFieldValue shows
            // through toString, but edits write a String back; for example, a state holding 42
            // shows "42", and typing a 1 stores the String "421".
            BasicTextField(value?.toString() ?: "", { textState.value = it; onChange(it) }, fieldModifier, textStyle = textStyle, decorationBox = decoration)
        }
    }

    private fun isEmpty(value: Any?): Boolean = when (value) {
        is TextFieldValue -> value.text.isEmpty()
        null -> true
        else -> value.toString().isEmpty()
    }
}
