/*
 * Handles one callback value according to kind. Kind 0 publishes a fetched Contact, and any other
 * kind launches a keyed dialog action for a URI string; both are tagged with contactId.
 */
package app.chat.ui

import app.model.Contact
import app.ui.AppDispatchers
import app.ui.DialogController
import app.player.ResourceResolver
import app.sync.ShowKeyedDialogAction
import app.constants2.ConstantRegistry

class ContactActionHandler(val kind: Int, val contactId: Long?) : Function1<Any?, Unit> {
    override fun invoke(uriAny: Any?) {
        when (kind) {
            0 -> {
                val fetched = uriAny as Contact
                AppDispatchers.launch(PublishFetchedItemAction(contactId, fetched, null))
            }
            else -> {
                val uri = uriAny as String
                // Only a RuntimeException thrown out of the launch call itself reaches this catch
                // and shows the connection error. The cast above sits outside it.
                try {
                    AppDispatchers.launch(ShowKeyedDialogAction(contactId, uri, null))
                } catch (e: RuntimeException) {
                    DialogController.showTitledDialog(
                        ResourceResolver.resolve(ConstantRegistry.asset150),
                        ResourceResolver.resolve(ConstantRegistry.connectionErrorMessage)
                    )
                }
            }
        }
    }
}
