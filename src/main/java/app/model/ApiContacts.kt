package app.model

import chatcore.ChatEngine
import chatcore.clearChat
import chatcore.contactInfo
import chatcore.setContactAlias
import chatcore.setContactPrefs
import chatcore.syncContactRatchet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject

// The core facade's calls on a contact of the current user.

/** Sets the name that the user gives the contact [contactId]; answers the contact, null on failure. */
suspend fun ApiClient.apiSetContactAlias(rhId: Long?, contactId: Long, localAlias: String): Contact? = call("setContactAlias") {
    decode(Contact.serializer(), ChatEngine.setContactAlias(activeUserId(), contactId, localAlias))
}

/** The stats of the connection with the contact [contactId] (its queues, its ratchet); null on failure. */
suspend fun ApiClient.fetch(rhId: Long?, contactId: Long): ConnectionStats? = call("contactInfo") {
    decode(ConnectionStatsSerializer, ChatEngine.contactInfo(activeUserId(), contactId))
}

/** Re-synchronises the ratchet of the connection with the contact [contactId] ([force]: even while under way); answers the contact and the stats, null on failure. */
suspend fun ApiClient.apiSyncContactRatchet(rhId: Long?, contactId: Long, force: Boolean): Pair<Contact, ConnectionStats>? = call("syncContactRatchet") {
    ChatEngine.syncContactRatchet(activeUserId(), contactId, force).let { (contact, stats) -> decode(Contact.serializer(), contact) to decode(ConnectionStatsSerializer, stats) }
}

/** Sets the preferences that the user gives the contact [contactId]; answers the contact as it is now, null on failure. */
suspend fun ApiClient.updateContactPreferences(rhId: Long?, contactId: Long, preferences: Preferences): Contact? = call("setContactPrefs") {
    val record = json.encodeToJsonElement(Preferences.serializer(), preferences).jsonObject
    decode(Contact.serializer(), ChatEngine.setContactPrefs(activeUserId(), contactId, record))
}

/**
 * Allows [feature] to [contact]: the user's preference for it becomes yes ([param]: the time to
 * live of timed messages, in seconds), the other preferences stay. The chat shows the contact as
 * the core answered it; answers that contact, null on failure.
 */
suspend fun ApiClient.setChatFeature(rhId: Long?, contact: Contact, feature: ChatFeature, param: Int?): Contact? {
    val prefs = contact.userPreferences
    val yes = FeaturePreference(FeatureAllowed.YES)
    val allowed = when (feature) {
        ChatFeature.TimedMessages -> prefs.copy(timedMessages = TimedMessages(FeatureAllowed.YES, param))
        ChatFeature.FullDelete -> prefs.copy(fullDelete = yes)
        ChatFeature.Reactions -> prefs.copy(reactions = yes)
        ChatFeature.Voice -> prefs.copy(voice = yes)
        ChatFeature.Files -> prefs.copy(files = yes)
        ChatFeature.Calls -> prefs.copy(calls = yes)
    }
    val updated = updateContactPreferences(rhId, contact.contactId, allowed) ?: return null
    withContext(Dispatchers.Main) { AccountRepository.saveContact(rhId, updated) }
    return updated
}

/** [setChatFeature], as the contact's feature actions name it. */
suspend fun ApiClient.updateRecord(rhId: Long?, contact: Contact, feature: ChatFeature, param: Int?): Contact? =
    setChatFeature(rhId, contact, feature, param)

/** Takes the items of chat [chatId] of kind [kind] away, the chat stays; null on failure. */
suspend fun ApiClient.apiClearChat(rhId: Long?, kind: ContactConnectionKind, chatId: Long): Int? = call("clearChat") {
    ChatEngine.clearChat(activeUserId(), kind.engineName, chatId)
}
