package app.ui

/**
 * hideAlert on the DialogController companion, for callers that take `DialogController::hideAlert`
 * bound to the companion: closes the top dialog of the primary controller.
 */
fun DialogController.Companion.hideAlert() = primary.hideAlert()
