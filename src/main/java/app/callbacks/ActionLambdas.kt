package app.callbacks

/** The app layout's click actions (app.flow.ComposableSlot): kind 24 closes the shared host's modals, kind 25 dismisses the status note. */
class ActionLambdas(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> app.ui.DialogHost.shared.closeAll()
            else -> app.ui.StatusHolder.current.value = app.ui.StatusInfo(null)
        }
    }
}
