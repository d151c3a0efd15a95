package core

import kotlinx.serialization.Serializable

/**
 * One target that the app's notifications can go through, as onboarding lets the user choose them
 * (app/keyentry/ApplyNotificationPrefs.kt): its id, whether it is on, and the two pairs of modes it
 * covers. Every mode must be covered by at least one enabled target.
 */
@Serializable
data class NotificationTarget(
    val id: Long,
    val isEnabled: Boolean,
    val primaryModes: Pair<Boolean, Boolean>,
    val secondaryModes: Pair<Boolean, Boolean>,
)
