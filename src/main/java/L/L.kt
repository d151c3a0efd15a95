package L

/** Mapping file for package L (the app's shared dialog parts). */
object h_2 {
    /** Closes the top modal of the secondary host. */
    fun R() = app.ui.DialogHost.secondary.closeModal()

    /** The app's settings value row (app.settings.SettingsPickers.valueRow). */
    @JvmStatic
    fun w(state: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.settings.SettingsPickers.valueRow(state, composer)

    /** A name field over [state] with its length counter ([counter]'s value) beside it. */
    @JvmStatic
    fun C(state: androidx.compose.runtime.MutableState<Any?>, counter: androidx.compose.runtime.State<Any?>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            androidx.compose.material3.OutlinedTextField(state.value?.toString() ?: "", { state.value = it }, trailingIcon = {
                androidx.compose.material3.Text(counter.value?.toString() ?: "")
            })
        }
}
