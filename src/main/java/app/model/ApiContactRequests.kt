package app.model

import chatcore.ChatEngine
import chatcore.EngineEvent
import chatcore.acceptContactRequest
import chatcore.createAddress

// The core facade's calls on the user's contact address and the contact requests that come
// through it: whoever connects through the address asks to connect, and the user accepts.

/** Someone asked to connect to profile [userId] through its address ([request]: the core's UserContactRequest). */
class ContactRequestReceived(override val userId: Long, val request: ContactRequestData) : CoreEvent()

internal fun ApiClient.decodeContactRequestEvent(event: EngineEvent): CoreEvent? =
    if (event.type == "receivedContactRequest") ContactRequestReceived(event.userId, decode(ContactRequestData.serializer(), event.record["contactRequest"]!!)) else null

/** The contact address of the active profile (others connect through it with a request); null on failure. */
suspend fun ApiClient.apiCreateUserAddress(rhId: Long?): String? = call("createUserAddress") {
    ChatEngine.createAddress(activeUserId())
}

/**
 * Profile [userId] (null: the active one) accepts its contact request [contactReqId]; answers the
 * new contact, null on failure. The chat joins the list when the profile is the active one.
 */
fun ApiClient.apiAcceptContactRequest(rhId: Long?, userId: Long?, contactReqId: Long): Contact? = call("acceptContactRequest") {
    val owner = userId ?: activeUserId()
    val contact = decode(Contact.serializer(), ChatEngine.acceptContactRequest(owner, contactReqId))
    if (owner == ChatEngine.activeUser()?.userId) AccountRepository.putChat(rhId, DirectChat(contact), Chat(rhId, DirectChat(contact), emptyList()))
    contact
}
