/*
 * Ties each group feature to its entry of IncomingRequest, the editable preferences. enabledIn
 * reads whether the feature is on, and set returns a copy with it changed. toEditable builds that
 * IncomingRequest from GroupPreferences, or an empty one, and an absent entry reads as the
 * feature's onByDefault value. The entries come in three shapes, handled through the private
 * helpers.
 */
package app.model

import text.LocalizedText

/** The features that a group's preferences turn on or off, in the preferences' order. */
enum class GroupFeature(@JvmField val label: LocalizedText, private val onByDefault: Boolean) {
    /**
     * The second argument is the state enabledIn reports when prefs lack the entry; only
     * TimedMessages and FullDelete default to off.
     */
    TimedMessages(LocalizedText("timed_messages", "Disappearing messages"), false),
    DirectMessages(LocalizedText("direct_messages", "Direct messages"), true),
    FullDelete(LocalizedText("full_deletion", "Delete for everyone"), false),
    Reactions(LocalizedText("message_reactions", "Message reactions"), true),
    Voice(LocalizedText("voice_messages", "Voice messages"), true),
    Files(LocalizedText("files_and_media", "Files and media"), true),
    SimplexLinks(LocalizedText("simplex_links", "Links to chats"), true),
    Reports(LocalizedText("member_reports", "Member reports"), true),
    History(LocalizedText("recent_history", "Visible history"), true);

    private fun of(on: Boolean) = if (on) GroupFeatureEnabled.ON else GroupFeatureEnabled.OFF
    /**
     * A null entry gives null so the caller's elvis applies the default, and any allow value other
     * than NO counts as ON. For example, FeaturePreference(NO) gives OFF, and a null charCount for
     * Voice gives ON.
     */
    private fun allowed(p: FeaturePreference?) = p?.let { of(it.allow != FeatureAllowed.NO) }
    private fun allow(e: GroupFeatureEnabled) = FeaturePreference(if (e == GroupFeatureEnabled.ON) FeatureAllowed.YES else FeatureAllowed.NO)

    /** Whether [prefs] have this feature on (an absent one is at its default). */
    fun enabledIn(prefs: IncomingRequest): GroupFeatureEnabled = when (this) {
        TimedMessages -> prefs.emojiBorder?.enable
        DirectMessages -> allowed(prefs.rolePreference2)
        FullDelete -> prefs.compactMode?.enable
        Reactions -> prefs.colorBlindMode?.enable
        Voice -> allowed(prefs.charCount)
        Files -> allowed(prefs.urlContent)
        SimplexLinks -> allowed(prefs.rolePreference3)
        Reports -> prefs.wordCount?.enable
        History -> prefs.rolePreference?.enable
    } ?: of(onByDefault)

    /** [prefs] with this feature [e]. */
    fun set(prefs: IncomingRequest, e: GroupFeatureEnabled): IncomingRequest = when (this) {
        // Shapes with extra fields keep them: ttl here, and role in the RolePreference cases
        // below, carry over from the old entry. FeaturePreference entries are rebuilt from e alone
        // as YES or NO.
        TimedMessages -> prefs.copy(emojiBorder = TimedMessagesGroupPreference(e, prefs.emojiBorder?.ttl))
        DirectMessages -> prefs.copy(rolePreference2 = allow(e))
        FullDelete -> prefs.copy(compactMode = RolePreference(e, prefs.compactMode?.role))
        Reactions -> prefs.copy(colorBlindMode = RolePreference(e, prefs.colorBlindMode?.role))
        Voice -> prefs.copy(charCount = allow(e))
        Files -> prefs.copy(urlContent = allow(e))
        SimplexLinks -> prefs.copy(rolePreference3 = allow(e))
        Reports -> prefs.copy(wordCount = RolePreference(e, prefs.wordCount?.role))
        History -> prefs.copy(rolePreference = RolePreference(e, prefs.rolePreference?.role))
    }
}

/** A group's preferences as the preferences screen edits them. */
fun GroupPreferences?.toEditable(): IncomingRequest = this?.let {
    // The arguments are positional, so their order must match IncomingRequest's constructor;
    // commands lands in internalDupeString.
    IncomingRequest(it.timedMessages, it.directMessages, it.fullDelete, it.reactions, it.voice, it.files, it.simplexLinks, it.reports, it.history, it.commands)
} ?: IncomingRequest()

/** A group's preferences and its member admission, as the confirmation of their change (ConfirmChangeAction) compares them. */
typealias GroupPermissions = IncomingRequest
typealias GroupSettings = GroupMemberAdmission
