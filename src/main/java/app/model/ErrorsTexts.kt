/*
 * Maps each text that the item kinds show to a string resource id with the kind_ prefix, and hands
 * it out as a StringResource. The top-level extension properties on AppDispatchers serve
 * ErrorDescription. The ErrorTexts object serves the records and turns a resource into text
 * through pattern(). Every property here is a getter, so each read builds a new StringResource
 * around the same id, and nothing is cached or shared between reads. ErrorTexts forwards two of
 * its texts to the extensions and declares the rest only for itself, so a new text belongs on
 * whichever side its reader uses.
 */
package app.model

import app.resources.pattern
import app.ui.AppDispatchers
import com.ixvinia.app.R
import resource.StringResource

// The texts of the item kinds (ErrorDescription.describe() and the records of ErrorsContent.kt):
// string resources (res/values/strings.xml, names kind_*). ErrorDescription reaches its texts as
// AppDispatchers.<name>; the records beside it reach theirs through ErrorTexts.

val AppDispatchers.pendingLabel: StringResource get() = StringResource(R.string.kind_pending_label)

/**
 * The property name maps to its id by snake case after the kind_ prefix: minRange reads
 * R.string.kind_min_range. Renaming the property leaves the id unchanged; the id alone ties it to
 * strings.xml.
 */
val AppDispatchers.minRange: StringResource get() = StringResource(R.string.kind_min_range)

val AppDispatchers.maxRange: StringResource get() = StringResource(R.string.kind_max_range)

/**
 * These are extensions, so if AppDispatchers ever declares a member named value, lower or any
 * other name used here, that member wins over the extension at every call site and this text is
 * silently no longer reached.
 */
val AppDispatchers.value: StringResource get() = StringResource(R.string.kind_value)

val AppDispatchers.lower: StringResource get() = StringResource(R.string.kind_lower)

val AppDispatchers.labels: StringResource get() = StringResource(R.string.kind_labels)

val AppDispatchers.lastLabel: StringResource get() = StringResource(R.string.kind_last_label)

val AppDispatchers.conditionFormat: StringResource get() = StringResource(R.string.kind_condition_format)

val AppDispatchers.driver: StringResource get() = StringResource(R.string.kind_driver)

val AppDispatchers.profileRenamed: StringResource get() = StringResource(R.string.kind_profile_renamed)

val AppDispatchers.entryRole: StringResource get() = StringResource(R.string.kind_entry_role)

val AppDispatchers.tail: StringResource get() = StringResource(R.string.kind_tail)

val AppDispatchers.sleepState: StringResource get() = StringResource(R.string.kind_sleep_state)

val AppDispatchers.wakeState: StringResource get() = StringResource(R.string.kind_wake_state)

val AppDispatchers.outerWidth: StringResource get() = StringResource(R.string.kind_outer_width)

val AppDispatchers.innerWidth: StringResource get() = StringResource(R.string.kind_inner_width)

val AppDispatchers.invitedFormat: StringResource get() = StringResource(R.string.kind_invited_format)

val AppDispatchers.connected: StringResource get() = StringResource(R.string.kind_connected)

val AppDispatchers.password: StringResource get() = StringResource(R.string.kind_password)

val AppDispatchers.alreadyActive: StringResource get() = StringResource(R.string.kind_already_active)

val AppDispatchers.deleted: StringResource get() = StringResource(R.string.kind_deleted)

val AppDispatchers.strictRole: StringResource get() = StringResource(R.string.kind_strict_role)

val AppDispatchers.outerLogin: StringResource get() = StringResource(R.string.kind_outer_login)

val AppDispatchers.outer: StringResource get() = StringResource(R.string.kind_outer)

val AppDispatchers.userRoleFormat: StringResource get() = StringResource(R.string.kind_user_role_format)

val AppDispatchers.company: StringResource get() = StringResource(R.string.kind_company)

val AppDispatchers.coords: StringResource get() = StringResource(R.string.kind_coords)

val AppDispatchers.missingX: StringResource get() = StringResource(R.string.kind_missing_x)

val AppDispatchers.missingAuth: StringResource get() = StringResource(R.string.kind_missing_auth)

val AppDispatchers.globalBlock: StringResource get() = StringResource(R.string.kind_global_block)

val AppDispatchers.userBlock: StringResource get() = StringResource(R.string.kind_user_block)

val AppDispatchers.pts: StringResource get() = StringResource(R.string.kind_pts)

val AppDispatchers.globalOnline: StringResource get() = StringResource(R.string.kind_global_online)

val AppDispatchers.sameUser: StringResource get() = StringResource(R.string.kind_same_user)

val AppDispatchers.notInGroup: StringResource get() = StringResource(R.string.kind_not_in_group)

/**
 * The numbered variants (outerLogin2, outer2, company2, company3, userBlock2, strictRole2) point
 * at ids of their own with a _2 or _3 suffix. They are separate from outerLogin, outer, company,
 * userBlock and strictRole, so editing one text in strings.xml leaves its sibling as it was.
 */
val AppDispatchers.outerLogin2: StringResource get() = StringResource(R.string.kind_outer_login_2)

val AppDispatchers.outer2: StringResource get() = StringResource(R.string.kind_outer_2)

val AppDispatchers.company2: StringResource get() = StringResource(R.string.kind_company_2)

val AppDispatchers.company3: StringResource get() = StringResource(R.string.kind_company_3)

val AppDispatchers.userBlock2: StringResource get() = StringResource(R.string.kind_user_block_2)

val AppDispatchers.strictRole2: StringResource get() = StringResource(R.string.kind_strict_role_2)

val AppDispatchers.ownChangeLabel: StringResource get() = StringResource(R.string.kind_own_change_label)

val AppDispatchers.bool: StringResource get() = StringResource(R.string.kind_bool)

val AppDispatchers.uniqueRange: StringResource get() = StringResource(R.string.kind_unique_range)

val AppDispatchers.present: StringResource get() = StringResource(R.string.kind_present)

val AppDispatchers.personalized: StringResource get() = StringResource(R.string.kind_personalized)

val AppDispatchers.requirement: StringResource get() = StringResource(R.string.kind_requirement)

val AppDispatchers.removalReferenced: StringResource get() = StringResource(R.string.kind_removal_referenced)

val AppDispatchers.invParent: StringResource get() = StringResource(R.string.kind_inv_parent)

val AppDispatchers.enServer: StringResource get() = StringResource(R.string.kind_en_server)

val AppDispatchers.itemHead: StringResource get() = StringResource(R.string.kind_item_head)

val AppDispatchers.parameterChange: StringResource get() = StringResource(R.string.kind_parameter_change)

val AppDispatchers.protectedUpdate: StringResource get() = StringResource(R.string.kind_protected_update)

val AppDispatchers.deletionBlocked: StringResource get() = StringResource(R.string.kind_deletion_blocked)

val AppDispatchers.slotHead: StringResource get() = StringResource(R.string.kind_slot_head)

val AppDispatchers.stateItem: StringResource get() = StringResource(R.string.kind_state_item)

val AppDispatchers.causeLabel: StringResource get() = StringResource(R.string.kind_cause_label)

val AppDispatchers.peg: StringResource get() = StringResource(R.string.kind_peg)

val AppDispatchers.queryLabel: StringResource get() = StringResource(R.string.kind_query_label)

val AppDispatchers.frame: StringResource get() = StringResource(R.string.kind_frame)

val AppDispatchers.encryptionNotice: StringResource get() = StringResource(R.string.kind_encryption_notice)

/**
 * Adding a text takes both a property here and a matching kind_ entry in strings.xml; without the
 * entry the R.string reference does not compile.
 */
val AppDispatchers.opaqSpecLabel: StringResource get() = StringResource(R.string.kind_opaq_spec_label)

/** The texts that the records of the item kinds show. */
object ErrorTexts {
  /** The text of [res]. */
  fun text(res: StringResource): String = res.pattern()

  // Forwards to the extension of the same name above, so ErrorDescription and the records both
  // build from kind_unique_range; changing that extension changes both.
  val uniqueRange: StringResource get() = AppDispatchers.uniqueRange

  // The same forwarding for kind_bool.
  val bool: StringResource get() = AppDispatchers.bool

  // Role texts, one id per role from observer to owner; only ErrorTexts declares them, with no
  // AppDispatchers counterpart, so ErrorDescription cannot reach them as AppDispatchers.<name>.
  val roleObserver: StringResource get() = StringResource(R.string.kind_role_observer)

  val roleAuthor: StringResource get() = StringResource(R.string.kind_role_author)

  val roleMember: StringResource get() = StringResource(R.string.kind_role_member)

  val roleModerator: StringResource get() = StringResource(R.string.kind_role_moderator)

  val roleAdmin: StringResource get() = StringResource(R.string.kind_role_admin)

  val roleOwner: StringResource get() = StringResource(R.string.kind_role_owner)

  // Status texts, pending through failed, each built anew on every read like the rest; code that
  // needs one instance across reads must keep its own reference.
  val statusPending: StringResource get() = StringResource(R.string.kind_status_pending)

  val statusAccepted: StringResource get() = StringResource(R.string.kind_status_accepted)

  val statusRejected: StringResource get() = StringResource(R.string.kind_status_rejected)

  val statusEnded: StringResource get() = StringResource(R.string.kind_status_ended)

  val statusFailed: StringResource get() = StringResource(R.string.kind_status_failed)

  // Feature texts under kind_feature_ ids, declared only in ErrorTexts.
  val featureTimedMessages: StringResource get() = StringResource(R.string.kind_feature_timed_messages)

  val featureFullDelete: StringResource get() = StringResource(R.string.kind_feature_full_delete)

  val featureReactions: StringResource get() = StringResource(R.string.kind_feature_reactions)

  val featureVoice: StringResource get() = StringResource(R.string.kind_feature_voice)

  val featureFiles: StringResource get() = StringResource(R.string.kind_feature_files)

  // Setting texts under kind_setting_ ids; settingForRole, settingAllowed and settingProhibited
  // sit beside the per-setting names in the same group.
  val settingCalls: StringResource get() = StringResource(R.string.kind_setting_calls)

  val settingDirectMessages: StringResource get() = StringResource(R.string.kind_setting_direct_messages)

  val settingLinks: StringResource get() = StringResource(R.string.kind_setting_links)

  val settingReports: StringResource get() = StringResource(R.string.kind_setting_reports)

  val settingHistory: StringResource get() = StringResource(R.string.kind_setting_history)

  val settingForRole: StringResource get() = StringResource(R.string.kind_setting_for_role)

  val settingAllowed: StringResource get() = StringResource(R.string.kind_setting_allowed)

  val settingProhibited: StringResource get() = StringResource(R.string.kind_setting_prohibited)

  // State texts under kind_state_ ids, from enabled (plain, for you, for the contact) to off.
  val stateEnabled: StringResource get() = StringResource(R.string.kind_state_enabled)

  val stateEnabledForYou: StringResource get() = StringResource(R.string.kind_state_enabled_for_you)

  val stateEnabledForContact: StringResource get() = StringResource(R.string.kind_state_enabled_for_contact)

  val stateOff: StringResource get() = StringResource(R.string.kind_state_off)
}
