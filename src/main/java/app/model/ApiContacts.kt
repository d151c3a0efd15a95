package app.model

import chatcore.ChatEngine
import chatcore.setContactAlias

// The core facade's calls on a contact of the current user.

/** Sets the name that the user gives the contact [contactId]; answers the contact, null on failure. */
suspend fun ApiClient.apiSetContactAlias(rhId: Long?, contactId: Long, localAlias: String): Contact? = call("setContactAlias") {
    decode(Contact.serializer(), ChatEngine.setContactAlias(activeUserId(), contactId, localAlias))
}
