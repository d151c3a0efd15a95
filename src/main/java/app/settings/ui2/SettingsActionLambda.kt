package app.settings.ui2

/** A sheet's dismiss action: runs [action] (the sheet's close callback). */
class SettingsActionLambda(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
