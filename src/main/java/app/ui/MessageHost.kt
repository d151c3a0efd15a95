package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The wallet screens' message line: the text shown to the user after an action (an address taken
 * from the scanner, an amount refused), or null while there is none. Java callers read
 * [messageState] before they show a message; [isError] tells an error from a notice.
 */
object MessageHost {
    @JvmField
    val messageState: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val isError: MutableState<Boolean> = mutableStateOf(false)

    /** Shows [text] as a notice. */
    @JvmStatic
    fun showMessage(text: String) {
        isError.value = false
        messageState.value = text
    }

    /** Shows [text] as an error. */
    @JvmStatic
    fun showError(text: String) {
        isError.value = true
        messageState.value = text
    }

    /** [showMessage], under the name of the banner that shows it. */
    @JvmStatic
    fun show(text: String) = showMessage(text)

    /** Clears the shown message. */
    @JvmStatic
    fun dismiss() {
        messageState.value = null
    }
}
