package dialogs

import app.ui.DialogController

/** Shows an info alert (kind 1): [details]' title and text. */
class ShowInfoDialog(private val details: Pair<String, String>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        DialogController.instance.showAlert(details.first, details.second)
        return Unit
    }
}
