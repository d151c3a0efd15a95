/*
 * A null input, or one that isValidInput rejects, shows the invalid-input dialog and returns
 * false. A valid input is handed with maxLength and errorMsg to SubmitInputTask on
 * Dispatchers.Default, and that task's result is returned.
 */
package app.settings.ui2

import app.constants2.ConstantRegistry
import app.player.ResourceResolver
import app.ui.DialogController

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun validateInput(input: String?, maxLength: Long?, errorMsg: (() -> Unit)?): Boolean {
    val dialogViewModel = input
    if (dialogViewModel == null || !isValidInput(dialogViewModel)) {
        DialogController.showTitledDialog(ResourceResolver.resolve(ConstantRegistry.invalidInputTitle), ResourceResolver.resolve(ConstantRegistry.invalidInputMessage))
    }
    if (dialogViewModel != null && isValidInput(dialogViewModel)) {
        return withContext(Dispatchers.Default, SubmitInputTask(maxLength, dialogViewModel, errorMsg, null))
    }
    return false
}
