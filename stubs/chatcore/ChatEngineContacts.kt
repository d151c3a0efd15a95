// Stands in for the native chat engine (see ChatEngine.kt): what the user sets on a contact of a
// profile. The local alias is the name this profile gives the contact; the contact's record carries
// it in its profile ("localAlias"), and only this profile sees it.
package chatcore

import kotlinx.serialization.json.JsonObject

/** Sets the local alias of [userId]'s contact [contactId]; answers the contact as it is now. */
fun ChatEngine.setContactAlias(userId: Long, contactId: Long, localAlias: String): JsonObject = synchronized(lock) {
    val contact = contactOf(userId, contactId)
    contact.localAlias = localAlias.trim()
    contactJson(contact)
}
