package app.model

// The group preferences as the group's preferences screen edits and saves them
// (app/sync/RefreshAndStoreTask.kt, SyncStateUpdater.kt).

/** The preferences that a save puts into the group's profile. */
typealias ChatRoomDraft = GroupPreferences

/**
 * The preferences of a group being edited: one entry for each of GroupPreferences' entries, in
 * the same order (timed messages, direct messages, full delete, reactions, voice, files, links,
 * reports, history, commands), under the names that the screen's code reads them by.
 */
data class IncomingRequest(
  val emojiBorder: TimedMessagesGroupPreference? = null,
  val rolePreference2: FeaturePreference? = null,
  val compactMode: RolePreference? = null,
  val colorBlindMode: RolePreference? = null,
  val charCount: FeaturePreference? = null,
  val urlContent: FeaturePreference? = null,
  val rolePreference3: FeaturePreference? = null,
  val wordCount: RolePreference? = null,
  val rolePreference: RolePreference? = null,
  val internalDupeString: List<ChatLink>? = null,
)

/** The group's profile, as the preferences' save reads it. */
val GroupInfo.details: GroupProfile get() = groupProfile

/** The profile with [draft] as its preferences. */
fun GroupProfile.copy(draft: ChatRoomDraft?): GroupProfile = copy(groupPreferences = draft)
