package app.model

import kotlinx.serialization.Serializable

/** Timed messages allowed or not, with their time to live, as the preferences editor names it. */
typealias PermissionChoice = TimedMessages

/** Who may use one chat feature, as the preferences editor names it. */
typealias FeatureAccess = FeaturePreference

/** The allowed values of a chat feature, as the preferences editor names them. */
typealias AllowState = FeatureAllowed

/**
 * The chat preferences of a profile as its preferences editor holds them, each filled in:
 * [permission] for timed messages, then the features in the order [Preferences] lists them
 * (full deletion, reactions, voice; the fifth, calls); the editor does not change files.
 * The editor keeps the first and the changed copy and saves them as JSON across configuration
 * changes.
 */
@Serializable
data class ConfigState(
    val permission: PermissionChoice,
    val firstAccess: FeatureAccess,
    val secondAccess: FeatureAccess,
    val thirdAccess: FeatureAccess,
    val fifthAccess: FeatureAccess,
)
