package app.ui

/**
 * hideAlert on the DialogController companion, for callers that take `DialogController::hideAlert`
 * bound to the companion: closes the top dialog of the primary controller.
 */
fun DialogController.Companion.hideAlert() = primary.hideAlert()

/** [controller]'s message alert ([DialogController.showMessage]), for callers that pass the controller to the companion. */
fun DialogController.Companion.showMessage(controller: DialogController, title: app.resources.TextResource, subtitle: app.resources.TextResource) =
    controller.showMessage(title, subtitle)
