package app.model

import app.call.messages.CallMessage
import app.call.messages.CallMessageSerializer
import app.call.messages.Capabilities
import app.call.messages.IceCandidate
import app.call.messages.MediaCapabilities
import chatcore.ChatEngine
import chatcore.EngineEvent
import chatcore.endCall
import chatcore.sendCallAnswer
import chatcore.sendCallCandidate
import chatcore.sendCallExtraInfo
import chatcore.sendCallOffer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// The call signalling of the core facade: what the call page of one side produced goes through the
// core to the other side (offer, answer, ICE candidates, end), and what the other side sent comes
// back as events. Calls are addressed by the direct chat (the contact's id) and the call's id.

/**
 * Offers a call to the contact of direct chat [chatId]: [offer] and [iceCandidates] are the call
 * page's session description and candidates, [capabilities] the media it offers. [peerId] is the
 * page's own id, which the core does not need. True when the offer went out.
 */
internal fun ApiClient.apiSendCallOffer(
    chatId: Long, callId: String, offer: String, iceCandidates: String, peerId: String?, capabilities: Capabilities,
): Boolean = call("sendCallOffer") {
    val media = (json.encodeToJsonElement(MediaCapabilities.serializer(), capabilities.media)).jsonPrimitive.content
    ChatEngine.sendCallOffer(activeUserId(), chatId, callId, offer, iceCandidates, media, false)
    true
} ?: false

/** Answers the call [callId] offered by the contact of chat [chatId]; true when the answer went out. */
internal fun ApiClient.apiSendCallAnswer(chatId: Long, callId: String, answer: String, iceCandidates: String): Boolean = call("sendCallAnswer") {
    ChatEngine.sendCallAnswer(activeUserId(), chatId, callId, answer, iceCandidates)
    true
} ?: false

/** Sends more ICE candidates of this side's page to the other side of call [callId]. */
internal fun ApiClient.apiSendCallExtraInfo(chatId: Long, callId: String, iceCandidates: String): Boolean = call("sendCallExtraInfo") {
    ChatEngine.sendCallExtraInfo(activeUserId(), chatId, callId, iceCandidates)
    true
} ?: false

/** Sends one ICE candidate of this side's page, as it is, to the other side of call [callId]. */
internal fun ApiClient.apiSendCallCandidate(chatId: Long, callId: String, candidate: IceCandidate): Boolean = call("sendCallCandidate") {
    ChatEngine.sendCallCandidate(activeUserId(), chatId, callId, json.encodeToJsonElement(IceCandidate.serializer(), candidate).jsonObject)
    true
} ?: false

/** Rejects (or ends) the offered call [call] of its profile (call.user), which need not be the active one; true when the caller was told. */
internal fun ApiClient.apiRejectCall(call: CallMessage): Boolean = call("rejectCall") {
    AppSettings.activeCalls.remove(call.contact.contactId)
    ChatEngine.endCall(call.user.userId, call.contact.contactId, null)
    AppSettings.notifierState.value?.cancelCall(call.user.userId, call.contact.contactId)
    true
} ?: false

/**
 * What the core tells of contact [contactId] of the active profile: its record, and the profile that
 * the user shows that contact where it is not the user's own (null otherwise). Null when the core
 * knows no such contact.
 */
fun ApiClient.getContactInfo(rhId: Long?, contactId: Long): Pair<JsonObject, Profile?>? = call("apiContactInfo") {
    val record = ChatEngine.contact(activeUserId(), contactId)
    Pair(record, (record["customUserProfile"] as? JsonObject)?.let { decode(Profile.serializer(), it) })
}

/** A contact offers a call ([offer]: the core's callOffer record; [callId]: the call's id). */
class CallOfferReceived(override val userId: Long, val callId: String, val offer: CallOffer, val invitation: CallMessage) : CoreEvent()

/** The called contact answered the call with its page's session description and candidates. */
class CallAnswered(override val userId: Long, val callId: String, val contact: Contact, val answer: String, val iceCandidates: String) : CoreEvent()

/** The other side sent more ICE candidates ([candidate] set when it sent one as its page gave it). */
class CallExtraInfo(
    override val userId: Long, val callId: String, val contact: Contact, val iceCandidates: String?, val candidate: IceCandidate?,
) : CoreEvent()

/** The other side ended or rejected the call. */
class CallEnded(override val userId: Long, val callId: String, val contact: Contact) : CoreEvent()

internal fun ApiClient.decodeCallEvent(event: EngineEvent): CoreEvent? {
    val r = event.record
    val callId = r["callId"]?.jsonPrimitive?.content ?: return null
    return when (event.type) {
        "callOffer" -> CallOfferReceived(event.userId, callId, decode(CallOfferSerializer, r), decode(CallMessageSerializer, r))
        "callAnswer" -> {
            val answer = r["answer"] as JsonObject
            CallAnswered(event.userId, callId, decode(ContactSerializer2, r["contact"]!!),
                answer["answer"]!!.jsonPrimitive.content, answer["iceCandidates"]!!.jsonPrimitive.content)
        }
        "callExtraInfo" -> CallExtraInfo(event.userId, callId, decode(ContactSerializer2, r["contact"]!!),
            (r["extraInfo"] as JsonObject)["iceCandidates"]!!.jsonPrimitive.content, null)
        "callCandidate" -> CallExtraInfo(event.userId, callId, decode(ContactSerializer2, r["contact"]!!),
            null, decode(IceCandidate.serializer(), r["candidate"]!!))
        "callEnded" -> CallEnded(event.userId, callId, decode(ContactSerializer2, r["contact"]!!))
        else -> null
    }
}
