package app.settings

/** A settings row's click by [kind]: 10 runs [callback]. */
class SettingsActions(private val callback: () -> Any?, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = callback()
}
