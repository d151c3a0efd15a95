package app.tasks

/** An action without captures ([kind] 27: closes the app's dialogs). */
class SimpleAction(private val kind: Int) : () -> Unit {
    override fun invoke() = app.ui.DialogController.instance.clear()
}
