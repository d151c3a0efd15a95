package L

/** Mapping file for package L (the app's shared dialog parts). */
object h_2 {
    /** Closes the top modal of the secondary host. */
    fun R() = app.ui.DialogHost.secondary.closeModal()

    /** The app's settings value row (app.settings.SettingsPickers.valueRow). */
    @JvmStatic
    fun w(state: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.settings.SettingsPickers.valueRow(state, composer)
}
