package app.settings.ui

/**
 * The actions that the app's alerts run when their button is pressed (after the alert has closed
 * itself), one class for many small lambdas, chosen by [kind].
 * Kind 20: OK on the notice that the app lock is on (app.flow.StartupCheckCoroutine); the notice
 * only tells the user, so there is nothing more to do.
 */
class ScreenLambdaFactory(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> {}
        }
    }
}
