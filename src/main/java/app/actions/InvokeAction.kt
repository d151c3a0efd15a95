package app.actions

/** A click that runs [onClick] ([kind] 19: ContentLambda kind 5's asset header). */
class InvokeAction(private val onClick: Function0<*>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
