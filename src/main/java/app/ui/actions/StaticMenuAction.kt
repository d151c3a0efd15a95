package app.ui.actions

import app.ui.DialogController

/** A menu's cancel row (app.flow.ComposeContentLambda kinds 5 and 6, [kind] 28 and 29): closes the top dialog. */
class StaticMenuAction(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = DialogController.primary.dropLast()
}
