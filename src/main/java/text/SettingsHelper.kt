package text

import androidx.compose.runtime.MutableState

/** A typed setting's text (ActionHandler's default kind): read as it is saved, and put back. */
object SettingsHelper {
    /** [text] as a setting keeps it: without blanks at either end. */
    @JvmStatic
    fun parse(text: String?): String = text.orEmpty().trim()

    /** Puts [parsed] into [state] when it differs from what the state holds. */
    @JvmStatic
    fun setParsed(state: MutableState<Any?>, parsed: String) {
        if (state.value != parsed) state.value = parsed
    }
}
