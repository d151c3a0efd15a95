/*
 * Decodes literal JSON answers with JsonConfig.json into CR, ApiResponse, ContactUserPreferences
 * and CIFile. It checks which subclass each "type" value selects, which defaults absent fields
 * take, the "chatItem_" serial key, raw parts kept as JSON, and the error when a required field is
 * missing. The user, member and groupInfo values build the nested JSON text that these answers
 * reuse.
 */
package app.model

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** Answers of the chat core, as JSON text, decoded through the model's serializers and JsonConfig.json. */
class AnswerDecodingTest {
    private val json = JsonConfig.json

    /**
     * answer decodes with CR's serializer, where the "type" value selects the case; failure does
     * the same for the error answers of ApiResponse.
     */
    private fun answer(s: String): CR = json.decodeFromString(CR.serializer(), s)

    private fun failure(s: String): ApiResponse = json.decodeFromString(ApiResponse.serializer(), s)

    private val user = """{"userId":1,"displayName":"alice","fullName":"Alice A","activeUser":true}"""

    /**
     * The profile id is the member id plus 100, so member 2 gets profileId 102, and
     * memberContactProfileId matches it. Optional fields such as the incognito flag are left out
     * so that their defaults can be checked.
     */
    private fun member(id: Long, name: String, role: String) = """{"groupMemberId":$id,"groupId":10,"memberId":"m$id",
        "memberRole":"$role","memberCategory":"invitee","memberStatus":"connected","memberSettings":{"showMessages":true},
        "blockedByAdmin":false,"invitedBy":{"type":"user"},"localDisplayName":"$name",
        "memberProfile":{"profileId":${id + 100},"displayName":"$name","fullName":"","shortDescr":null,"localAlias":""},
        "memberContactProfileId":${id + 100},"memberChatVRange":{"minVersion":1,"maxVersion":14}}"""

    /**
     * Group 10, named "team", with alice as owner; its groupId matches the member text's groupId
     * of 10.
     */
    private val groupInfo = """{"groupId":10,"localDisplayName":"team","groupProfile":{"displayName":"team"},
        "membership":${member(1, "alice", "owner")}}"""

    // Answers of the CR union

    @Test
    fun chatStarted() {
        assertTrue(answer("""{"type":"chatStarted"}""") is CR.ChatStarted)
    }

    @Test
    fun activeUser() {
        // The activeUser type decodes to ActiveUser, whose user equals User2(1, "alice", "Alice
        // A", true) built from the user text.
        val a = answer("""{"type":"activeUser","user":$user}""") as ActiveUser
        assertEquals(User2(1, "alice", "Alice A", true), a.user)
    }

    @Test
    fun memberRole() {
        val r = answer(
            """{"type":"memberRole","user":$user,"groupInfo":$groupInfo,"byMember":${member(1, "alice", "owner")},
            "member":${member(2, "bob", "member")},"fromRole":"member","toRole":"moderator"}""",
        ) as CR.MemberRole
        // Role strings map to MemberRole2 values: "member" to Member, "moderator" to Moderator,
        // "owner" to Owner; "invitedBy" of type "user" becomes InvitedBy.ByUser.
        assertEquals(MemberRole2.Member, r.fromRole)
        assertEquals(MemberRole2.Moderator, r.toRole)
        assertEquals("team", r.groupInfo.groupProfile.displayName)
        assertEquals(MemberRole2.Owner, r.byMember.memberRole)
        assertEquals("bob", r.member.memberProfile.displayName)
        assertEquals(InvitedBy.ByUser, r.member.invitedBy)
        // absent optional fields take the defaults that the profile and the ranges give
        assertEquals("bob", r.member.memberProfile.profileViewName)
        assertEquals(VersionRange(1, 14), r.member.versionRange)
        assertFalse(r.member.memberIncognito)
    }

    @Test
    fun rcvFileCancelledReadsChatItemUnderItsSerialKey() {
        val transfer = """{"fileId":5,"fileName":"a.txt"}"""
        val withItem = answer(
            """{"type":"rcvFileCancelled","user":$user,"chatItem_":{"chatDir":{"type":"directRcv"}},"rcvFileTransfer":$transfer}""",
        ) as CR.RcvFileCancelled
        // The chat item and the transfer stay as raw JsonObject values in their json fields, so
        // their keys are read directly.
        assertEquals(JsonPrimitive("directRcv"), withItem.chatItem!!.json["chatDir"]!!.jsonObject["type"])
        assertEquals(JsonPrimitive(5), withItem.rcvFileTransfer.json["fileId"])

        // An explicit null under "chatItem_" decodes to a null chatItem.
        val noItem = answer("""{"type":"rcvFileCancelled","user":$user,"chatItem_":null,"rcvFileTransfer":$transfer}""")
        assertNull((noItem as CR.RcvFileCancelled).chatItem)
    }

    @Test
    fun contactPreferencesKeepWhoSetEachFeature() {
        // feature sets forUser as given and forContact to false. A userPreference type of "user"
        // or "contact" selects UserDefault or ForContact, and the contact's preference is always
        // "no".
        fun feature(forUser: Boolean, who: String, allow: String) = """{"enabled":{"forUser":$forUser,"forContact":false},
            "userPreference":{"type":"$who","preference":{"allow":"$allow"}},"contactPreference":{"allow":"no"}}"""
        val p = json.decodeFromString(
            ContactUserPreferencesSerializer,
            """{"timedMessages":{"enabled":{"forUser":true,"forContact":true},
            "userPreference":{"type":"contact","preference":{"allow":"yes","ttl":3600}},"contactPreference":{"allow":"always","ttl":600}},
            "fullDelete":${feature(false, "user", "no")},"reactions":${feature(true, "contact", "yes")},
            "voice":${feature(true, "user", "always")},"files":${feature(true, "user", "yes")},"calls":${feature(false, "user", "no")}}""",
        )
        // The "contact" type gives ForContact, and the ttl of 3600 is kept inside TimedMessages
        // beside the allow value.
        assertEquals(UserPreference.ForContact(TimedMessages(FeatureAllowed.YES, 3600)), p.timedMessages.userPreference)
        assertEquals(TimedMessages(FeatureAllowed.ALWAYS, 600), p.timedMessages.contactPreference)
        assertEquals(FeatureUserPreference.ForContact(FeaturePreference(FeatureAllowed.YES)), p.reactions.userPreference)
        assertEquals(FeatureUserPreference.UserDefault(FeaturePreference(FeatureAllowed.ALWAYS)), p.voice.userPreference)
        // fullDelete was built with forUser false, so both enabled flags are false.
        assertEquals(FeatureEnabled(false, false), p.fullDelete.enabled)
        // commands may be absent
        assertNull(p.commands)
    }

    @Test
    fun missingRequiredFieldFails() {
        // "chatItem_" is required even though it may hold null: the plain "chatItem" key is unknown and ignored
        try {
            // The empty rcvFileTransfer object still counts as present, so "chatItem_" is the only
            // missing field. Any exception other than MissingFieldException escapes and fails the
            // test.
            answer("""{"type":"rcvFileCancelled","user":$user,"chatItem":null,"rcvFileTransfer":{}}""")
            fail("decoded without chatItem_")
        } catch (e: MissingFieldException) {
            assertEquals(listOf("chatItem_"), e.missingFields)
        }
    }

    // Failed answers of the error union

    @Test
    fun chatErrorWithOneFieldKind() {
        // The error's inner type "contactNotReady" selects the detail case, and its contactName
        // becomes the argument.
        val e = failure("""{"type":"error","chatError":{"type":"contactNotReady","contactName":"bob"}}""")
        assertEquals(ChatError(ErrorDetail.ContactNotReady("bob")), e)
    }

    @Test
    fun agentErrors() {
        // The agent error's "A_QUEUE" and "INTERNAL" types select QueueError and InternalError,
        // each carrying its own text field.
        val queue = failure("""{"type":"errorAgent","agentError":{"type":"A_QUEUE","queueErr":"no queue"}}""")
        assertEquals(ErrorAgent(AgentError.QueueError("no queue")), queue)
        val internal = failure("""{"type":"errorAgent","agentError":{"type":"INTERNAL","internalErr":"crashed"}}""")
        assertEquals(ErrorAgent(AgentError.InternalError("crashed")), internal)
    }

    @Test
    fun errorDatabase() {
        // The sqlite error is kept as raw JSON, so its message is read as a JsonPrimitive.
        val e = failure("""{"type":"errorDatabase","databaseError":{"type":"errorOpen","sqliteError":{"message":"file is not a database"}}}""")
        val open = (e as ErrorDatabase).databaseError as ErrorOpen
        assertEquals(JsonPrimitive("file is not a database"), open.sqliteError.json["message"])
    }

    // A record with defaults derived from other fields

    @Test
    fun ciFileDefaultsFollowStatus() {
        // extra is appended as raw text inside the object, so it must begin with a comma.
        fun file(status: String, protocol: String, extra: String = "") = json.decodeFromString(
            CIFile.serializer(),
            """{"fileId":3,"fileName":"photo.jpg","fileSize":2048,"fileStatus":{"type":"$status"},"fileProtocol":"$protocol"$extra}""",
        )
        val sent = file("sndStored", "xftp")
        assertEquals(CIFileStatus.SndStored, sent.fileStatus)
        assertEquals(FileProtocol.XFTP, sent.fileProtocol)
        assertNull(sent.fileSource)
        // The sndStored status gives loaded true by default. The small-view status icon shows for
        // the xftp protocol but not for local.
        assertTrue(sent.loaded)
        assertTrue(sent.showStatusIconInSmallView)
        assertFalse(file("sndStored", "local").showStatusIconInSmallView)

        // A rcvInvitation file defaults to not loaded and shows no icon; an explicit "loaded":true
        // overrides the default.
        val offered = file("rcvInvitation", "smp")
        assertFalse(offered.loaded)
        assertFalse(offered.showStatusIconInSmallView)
        assertTrue(file("rcvInvitation", "smp", ""","loaded":true""").loaded)
    }
}
