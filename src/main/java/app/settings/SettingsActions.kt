package app.settings

/** A settings row's click by [kind]: 10 runs [callback]. */
class SettingsActions(private val callback: () -> Any?, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = callback()

    companion object {
        /**
         * Saves a settings form: the [edited] value becomes the [saved] one, the form's [error]
         * clears and it closes ([shown] false); then [onSaved] runs.
         */
        @JvmStatic
        fun save(
            edited: androidx.compose.runtime.MutableState<Any?>, saved: androidx.compose.runtime.MutableState<Any?>,
            error: androidx.compose.runtime.MutableState<Any?>, shown: androidx.compose.runtime.MutableState<Any?>, onSaved: () -> Any?,
        ) {
            saved.value = edited.value
            error.value = null
            shown.value = false
            onSaved()
        }
    }
}
