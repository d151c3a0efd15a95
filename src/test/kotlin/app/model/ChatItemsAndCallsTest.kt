/*
 * Connects users through the engine and checks what one does to the other: reactions, forward
 * planning, timed deletion, call offers, answers, ICE candidates, ending a call, and
 * waitForAnswer. Each call acts as the active user, so the tests switch users with
 * apiSetActiveUser before every action. Events for the other user are heard through hear, which
 * subscribes before the triggering call; each await is bounded by 5000 ms. Every test starts on a
 * reset engine.
 */
package app.model

import app.call.messages.CallSession
import app.call.messages.CallState
import app.call.messages.Capabilities
import app.call.messages.IceCandidate
import app.call.messages.MediaCapabilities
import app.call.messages.waitForAnswer
import chatcore.ChatEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** What two users of the chat engine stand-in do to each other's items and calls, through the core facade. */
class ChatItemsAndCallsTest {
    @Serializable
    class TextContent(val type: String = "text", val text: String)

    @Serializable
    class Composed(val msgContent: TextContent)

    /**
     * aliceChat is alice's chat with bob, and bobChat is bob's chat with alice; each apiId is the
     * other user's contact id in that store.
     */
    private class Pair2(val alice: User2, val bob: User2, val aliceChat: ChatInfo, val bobChat: ChatInfo)

    @Before
    fun freshEngine() {
        ChatEngine.reset()
        runBlocking { assertTrue(ApiClient.start()) }
    }

    /** alice and bob, contacts of each other; bob is the active profile. */
    private suspend fun connected(): Pair2 {
        // The link is made while alice is active, so it is hers. When bob connects, alice's chat
        // list holds only bob, hence single(). The function ends with bob active again.
        val alice = ApiClient.apiCreateActiveUser("alice")!!
        val link = ApiClient.apiCreateLink(null)!!
        val bob = ApiClient.apiCreateActiveUser("bob")!!
        val bobChat = ApiClient.apiConnect(null, link, ChatOptions())!!.info
        ApiClient.apiSetActiveUser(alice.userId)
        val aliceChat = ApiClient.apiGetChats(null)!!.single().info
        ApiClient.apiSetActiveUser(bob.userId)
        return Pair2(alice, bob, aliceChat, bobChat)
    }

    /**
     * The event is matched by type and by user id. The undispatched start subscribes at once, so
     * the caller can trigger the event afterwards and then await the Deferred.
     */
    private inline fun <reified T : CoreEvent> CoroutineScope.hear(userId: Long): Deferred<T> =
        async(start = CoroutineStart.UNDISPATCHED) { AppSettings.events.filterIsInstance<T>().first { it.userId == userId } }

    /**
     * The reactions are read from the item's raw "reactions" array; an item without that key gives
     * an empty list.
     */
    private fun reactions(item: ChatMessage): List<CIReactionCount> =
        item.record.json["reactions"]?.let { JsonConfig.json.decodeFromJsonElement(ListSerializer(CIReactionCount.serializer()), it) }.orEmpty()

    @Test
    fun itemReactionForwardPlanAndTimedDeleteAcrossTwoUsers() = runBlocking {
        val p = connected()
        val sent = ApiClient.sendMessage(null, RequestParams(ContactConnectionKind.Direct, p.bobChat.apiId, null, false, null,
            listOf(Composed(TextContent(text = "hi alice")))))!!.single()

        // alice reacts to bob's message; bob sees it on his copy
        ApiClient.apiSetActiveUser(p.alice.userId)
        val received = ApiClient.apiGetChat(null, p.aliceChat.account(), p.aliceChat.apiId)!!.chatItems.single()
        val thumbsUp = Reaction(JsonObject(mapOf("type" to JsonPrimitive("emoji"), "emoji" to JsonPrimitive("👍"))))
        val bobHears = hear<ChatItemReaction>(p.bob.userId)
        // Alice's copy counts one reaction with the middle value true, while bob's copy of the
        // same reaction has false. The heard item carries bob's own item id.
        val reacted = AppSettings.api.shareMessage(null, p.aliceChat.account(), p.aliceChat.chatId(), p.aliceChat.member, received.itemId, true, thumbsUp)!!
        assertEquals(listOf(CIReactionCount(thumbsUp, true, 1)), reactions(reacted))
        val heard = withTimeout(5000) { bobHears.await() }
        assertTrue(heard.added)
        assertEquals(sent.itemId, heard.item.itemId)
        assertEquals(listOf(CIReactionCount(thumbsUp, false, 1)), reactions(heard.item))
        // the same reaction twice is refused; taken back, it is gone for both
        assertNull(ApiClient.shareMessage(null, p.aliceChat.account(), p.aliceChat.apiId, null, received.itemId, true, thumbsUp))
        assertEquals("invalidReaction", ApiClient.lastError.value!!.kind)
        assertEquals(emptyList<CIReactionCount>(), reactions(ApiClient.shareMessage(null, p.aliceChat.account(), p.aliceChat.apiId, null, received.itemId, false, thumbsUp)!!))

        // only the items that are in the chat can be forwarded
        val plan = AppSettings.apiClient.planForward(null, p.aliceChat.connectionKind, p.aliceChat.apiId, p.aliceChat.member, listOf(received.itemId, 9999L))!!
        assertEquals(listOf(received.itemId), plan.itemIds)
        assertNull(plan.confirmation)

        // bob makes his message a timed one: it disappears at once from both chats
        ApiClient.apiSetActiveUser(p.bob.userId)
        val aliceHears = hear<ChatItemsDeleted>(p.alice.userId)
        // A ttl of 0 deletes at once. Alice hears the deletion under her own item id, not bob's,
        // and both chats end up empty.
        AppSettings.apiClient.updateChatItem(sent.itemId, 0)!!
        assertEquals(listOf(received.itemId), withTimeout(5000) { aliceHears.await() }.itemIds)
        assertEquals(emptyList<ChatMessage>(), ApiClient.apiGetChat(null, ContactConnectionKind.Direct, p.bobChat.apiId)!!.chatItems)
        ApiClient.apiSetActiveUser(p.alice.userId)
        assertEquals(emptyList<ChatMessage>(), ApiClient.apiGetChat(null, ContactConnectionKind.Direct, p.aliceChat.apiId)!!.chatItems)
        // A null item id and an item that is already gone both return null.
        assertNull(ApiClient.updateChatItem(null, 1000))
        assertNull(ApiClient.updateChatItem(sent.itemId, 1000))
    }

    @Test
    fun callSignallingBothWays() = runBlocking {
        val p = connected()
        ApiClient.apiSetActiveUser(p.alice.userId)
        val bobGetsOffer = hear<CallOfferReceived>(p.bob.userId)
        // The offer reaches bob nested as offer.offer.offer, with its media type, SDP and ICE text
        // unchanged. The invitation's contact id equals bob's contact for alice.
        assertTrue(ApiClient.sendOffer(p.aliceChat.apiId, "call-1", "sdp-offer", "ice-a1", null, Capabilities(MediaCapabilities.Video)))
        val offer = withTimeout(5000) { bobGetsOffer.await() }
        assertEquals("call-1", offer.callId)
        assertEquals(MediaCapabilities.Video, offer.offer.callType.media)
        assertEquals("sdp-offer", offer.offer.offer.offer)
        assertEquals("ice-a1", offer.offer.offer.iceCandidates)
        assertEquals("alice", offer.offer.contact.localDisplayName)
        assertEquals(p.bobChat.apiId, offer.invitation.contact.contactId)

        // bob answers; alice gets the answer
        ApiClient.apiSetActiveUser(p.bob.userId)
        val aliceGetsAnswer = hear<CallAnswered>(p.alice.userId)
        // Bob answers using the callId taken from the offer, and alice receives the answer's SDP
        // and ICE text as sent.
        assertTrue(ApiClient.sendAnswer(p.bobChat.apiId, offer.callId, "sdp-answer", "ice-b1"))
        val answer = withTimeout(5000) { aliceGetsAnswer.await() }
        assertEquals("sdp-answer" to "ice-b1", answer.answer to answer.iceCandidates)

        // ICE goes both ways
        val aliceGetsCandidate = hear<CallExtraInfo>(p.alice.userId)
        // A single candidate arrives with its sdpMid "0"; in the other direction, alice's ICE text
        // arrives at bob unchanged.
        assertTrue(ApiClient.sendCandidate(p.bobChat.apiId, "call-1", IceCandidate("candidate:1 1 udp 1 127.0.0.1 5000 typ host", "0", 0)))
        assertEquals("0", withTimeout(5000) { aliceGetsCandidate.await() }.candidate!!.sdpMid)
        ApiClient.apiSetActiveUser(p.alice.userId)
        val bobGetsIce = hear<CallExtraInfo>(p.bob.userId)
        assertTrue(ApiClient.sendIceCandidates(p.aliceChat.apiId, "call-1", "ice-a2"))
        assertEquals("ice-a2", withTimeout(5000) { bobGetsIce.await() }.iceCandidates)

        // bob ends it; alice hears, and nothing more goes through
        ApiClient.apiSetActiveUser(p.bob.userId)
        val aliceHearsEnd = hear<CallEnded>(p.alice.userId)
        // Bob rejecting his invitation ends call-1 for alice. Any later ICE on that call returns
        // false with lastError kind "callState".
        AppSettings.current.rejectCall(offer.invitation)
        assertEquals("call-1", withTimeout(5000) { aliceHearsEnd.await() }.callId)
        ApiClient.apiSetActiveUser(p.alice.userId)
        assertFalse(ApiClient.sendIceCandidates(p.aliceChat.apiId, "call-1", "ice-a3"))
        assertEquals("callState", ApiClient.lastError.value!!.kind)
    }

    @Test
    fun waitingForTheAnswerIgnoresAnotherCallsAnswerAndEndsWhenItsCallEnds() = runBlocking {
        val p = connected()
        // carol is alice's contact too; alice calls bob (call-1) and carol (call-2)
        ApiClient.apiSetActiveUser(p.alice.userId)
        val link = ApiClient.apiCreateLink(null)!!
        // Carol becomes active when she is created and connects through alice's link, so alice
        // must be made active again before sending the offers.
        val carol = ApiClient.apiCreateActiveUser("carol")!!
        val carolChat = ApiClient.apiConnect(null, link, ChatOptions())!!.info
        ApiClient.apiSetActiveUser(p.alice.userId)
        val bobGetsOffer = hear<CallOfferReceived>(p.bob.userId)
        val carolGetsOffer = hear<CallOfferReceived>(carol.userId)
        assertTrue(ApiClient.sendOffer(p.aliceChat.apiId, "call-1", "sdp-1", "ice-1", null, Capabilities(MediaCapabilities.Audio)))
        // carolsAlice is alice's chat named carol, giving the contact id for the second offer.
        val carolsAlice = ApiClient.apiGetChats(null)!!.map { it.info }.first { it.displayName == "carol" }
        assertTrue(ApiClient.sendOffer(carolsAlice.apiId, "call-2", "sdp-2", "ice-2", null, Capabilities(MediaCapabilities.Audio)))
        val bobsOffer = withTimeout(5000) { bobGetsOffer.await() }
        withTimeout(5000) { carolGetsOffer.await() }

        val session = CallSession(p.aliceChat.apiId, Profile("alice"), (p.aliceChat as DirectChat).contact, null, CallState.Waiting,
            MediaCapabilities.Audio, callId = "call-1")
        // The wait is for call-1 only, and it starts undispatched so that it is already listening
        // before carol answers call-2.
        val waiting = launch(start = CoroutineStart.UNDISPATCHED) { waitForAnswer(session) }
        // carol's answer is to the other call: the wait goes on
        ApiClient.apiSetActiveUser(carol.userId)
        val aliceGetsCarolsAnswer = hear<CallAnswered>(p.alice.userId)
        assertTrue(ApiClient.sendAnswer(carolChat.apiId, "call-2", "sdp-answer", "ice-c"))
        assertEquals("call-2", withTimeout(5000) { aliceGetsCarolsAnswer.await() }.callId)
        // The 200 ms pause gives the wait a chance to react to carol's answer; its still running
        // shows that answers are matched by call id.
        delay(200)
        assertFalse(waiting.isCompleted)
        // bob ends call-1 before answering it: the wait is over
        ApiClient.apiSetActiveUser(p.bob.userId)
        // Ending call-1 ends the wait with no answer; the join fails the test if this takes longer
        // than 5000 ms.
        AppSettings.current.rejectCall(bobsOffer.invitation)
        withTimeout(5000) { waiting.join() }
    }
}
