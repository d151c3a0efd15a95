package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import core.NotificationTarget
import kotlinx.serialization.builtins.ListSerializer
import state.AppCore
import state.OnboardingSettings
import state.SessionSettings

// The members of the core facade (AppSettings / chatModel / apiClient) that the onboarding screens
// use (app/keyentry, app/flow/ConditionalShowAction.java), as extensions of AppSettings' companion
// and of ApiClient.

/** appSettings() of com.ixvinia.common.platform: the facade itself. */
operator fun AppSettings.Companion.invoke(): AppSettings.Companion = this

/** The current user (AppSettings.user), which onboarding's status view shows. */
val AppSettings.Companion.user: MutableState<User2?> get() = currentUser

/** The id of the current user; 0 while there is none. */
fun AppSettings.Companion.currentUserId(): Long = currentUser.value?.userId ?: 0L

private val welcomeShownState: MutableState<Boolean> by lazy {
    mutableStateOf(SettingsRepository.getString(WELCOME_SHOWN_KEY) == "true")
}

private const val WELCOME_SHOWN_KEY = "welcomeShown"

/** Whether the welcome dialog was shown; it is shown until this is true (saved in the settings). */
val AppSettings.Companion.welcomeShown: MutableState<Boolean> get() = welcomeShownState

/** Marks the welcome dialog as shown, for this run and the next ones. */
fun AppSettings.Companion.markWelcomeShown() {
    welcomeShownState.value = true
    SettingsRepository.putString(WELCOME_SHOWN_KEY, "true")
}

private val notificationTargetsState: MutableState<List<NotificationTarget>?> = mutableStateOf(null)

/** The notification targets of the current user, as last saved (null before any). */
val AppSettings.Companion.notificationState: MutableState<List<NotificationTarget>?> get() = notificationTargetsState

/** The settings of this session (AppCore's), as the controller gives them: ApiClient.session(). */
fun ApiClient.session(): SessionSettings = AppCore.sessions.current()

/** The onboarding flow of a session. */
val SessionSettings.onboardingFlow: OnboardingSettings get() = onboarding

/**
 * Saves the notification targets of the user [userId] and answers them as saved; null when the
 * user id is not a user's (nothing is saved then).
 */
suspend fun ApiClient.saveNotificationTargets(userId: Long, targets: List<NotificationTarget>): List<NotificationTarget>? {
    if (userId <= 0L) return null
    val saved = targets.toList()
    SettingsRepository.putString(
        "notificationTargets.$userId",
        JsonConfig.json.encodeToString(ListSerializer(NotificationTarget.serializer()), saved),
    )
    return saved
}
