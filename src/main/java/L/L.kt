package L

/** Mapping file for package L (the app's shared dialog parts). */
object h_2 {
    /** Closes the top modal of the secondary host. */
    fun R() = app.ui.DialogHost.secondary.closeModal()
}
