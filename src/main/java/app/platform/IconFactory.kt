package app.platform

import app.constants2.ConstantRegistry
import app.player.ResourceResolver
import app.ui.DialogController

/** Asks the user to confirm before [action] runs (a confirmation on DialogController.primary). */
object IconFactory {
    @JvmStatic
    fun show(action: () -> Unit) = DialogController.primary.showConfirmation(
        ResourceResolver.resolve(ConstantRegistry.confirmTitle), ResourceResolver.resolve(ConstantRegistry.confirmMessage),
        ResourceResolver.resolve(ConstantRegistry.confirmAction), action, false,
    )
}
