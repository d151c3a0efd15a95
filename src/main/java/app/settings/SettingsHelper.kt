package app.settings

import androidx.compose.runtime.MutableState

/** The texts that the migration screens load by their resource name. */
object SettingsHelper {
    /** Puts the text named [key] (the name itself when no resource holds it) into [flow] and returns it. */
    suspend fun applyText(flow: MutableState<CharSequence?>, key: String): CharSequence {
        val text = text.textLookup?.invoke(key) ?: key
        flow.value = text
        return text
    }
}
