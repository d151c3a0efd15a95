package app.ui

/** Shows the app's alerts. */
object AlertPresenter {
    /** An alert of [title] alone. */
    @JvmStatic
    fun showTitledDialog(title: String) = DialogController.instance.showTitledDialog(title, null)
}
