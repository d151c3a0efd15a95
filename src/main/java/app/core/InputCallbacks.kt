package app.core

/**
 * The keyboard actions of a screen's text field by [kind] (app.ui.screen.Controller: kind 7, the name
 * field's Done, which leaves the text as it is; the screen's button submits it).
 */
class InputCallbacks(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
