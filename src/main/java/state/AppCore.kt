package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import app.call.CallInvitation
import app.chat.ui.ChatView
import app.flow.startupOverlayVisible
import app.model.AppSettings
import app.model.BackgroundMode
import app.model.User2
import errors.ErrorKind
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import host.device
import onboarding.OnboardingStep
import shell.Panel

/** The onboarding progress of a session. */
class OnboardingSettings {
    val step: MutableState<OnboardingStep> = mutableStateOf(OnboardingStep.Step1_SimpleXInfo)

    fun onStep(next: OnboardingStep) {
        step.value = next
    }
}

/** A setting that can be turned on and off, kept in the preference [store] (read as Compose state). */
class FlagSetting(private val store: app.model.SharedPreference<Boolean>) {
    fun isEnabled(): Boolean = store.state.value

    fun set(on: Boolean) = store.set(on)
}

/** The settings of one session of the app. */
class SessionSettings {
    val onboarding = OnboardingSettings()

    /**
     * Asks for authentication when the app opens: the biometricLock preference, which
     * app.flow.StateHandler and AppDialogs set and read too; off on a fresh install.
     */
    val launchAuth by lazy { FlagSetting(app.model.ApiClient.getPrefs().biometricLock) }

    /** How new messages are looked for in the background, chosen during onboarding. */
    val backgroundMode: MutableState<BackgroundMode> = mutableStateOf(BackgroundMode.SERVICE)

    /** Whether a new connection of this session starts active, when no pending connection says so (flags.getter reads it). */
    val connectionActive: MutableState<Boolean> = mutableStateOf(false)

    /** The session's flag as Java callers read it: flags.getter. */
    @JvmField val flags = SessionFlag { connectionActive.value }

    /** The onboarding's steps as Java callers move them: navigation.onStep.invoke(step). */
    @JvmField val navigation = SessionNavigation { step: OnboardingStep -> onboarding.onStep(step) }
}

/** A session's flag: [getter] reads it. */
class SessionFlag(@JvmField val getter: () -> Boolean)

/** A session's onboarding navigation: [onStep] moves it to a step. */
class SessionNavigation(@JvmField val onStep: (OnboardingStep) -> Unit)

class Sessions {
    private val session = SessionSettings()

    fun current(): SessionSettings = session
}

/** The app's life-cycle state around the chat core, read by the root screen. */
object AppCore {
    /** The core's current profile (the same state as the facade's). */
    val currentUser: MutableState<User2?> get() = AppSettings.currentUser

    /** The core's profiles, null until they have been read. */
    val userList: MutableState<List<User2>?> get() = AppSettings.users

    val chatsLoaded: MutableState<Boolean?> get() = AppSettings.chatsLoaded

    /** Null until the store was opened, then whether it opened. */
    val storageReady: MutableState<Boolean?> = mutableStateOf(null)

    val upgradeInProgress: MutableState<Boolean> = mutableStateOf(false)

    val chatRunning: MutableState<Boolean> = mutableStateOf(false)

    val unlocked: MutableState<Boolean> = mutableStateOf(false)

    val currentChatId: MutableState<String?> = mutableStateOf(null)

    val activeRemoteHost: MutableState<Long?> = mutableStateOf(null)

    val errorMessage: MutableState<String?> = mutableStateOf(null)

    val networkStatus: MutableState<Boolean> = mutableStateOf(true)

    /** The progress of the current lookup, which app.ui.compose.ComposeContent's kind 14 labels (null: none). */
    val progress: MutableState<ProgressState?> = mutableStateOf(ProgressIdle)

    val appForeground: MutableState<Boolean> = mutableStateOf(true)

    /** The call that a contact offers the current profile, as the core's offer keeps it in AppSettings.activeCalls. */
    val callInvitation: State<CallInvitation?> = derivedStateOf {
        AppSettings.activeCalls.values.firstOrNull { it.user.userId == currentUser.value?.userId }?.let { CallInvitation(it) }
    }

    /** A setup brought over from another device, shown before onboarding; none on a fresh install. */
    private val pendingSetupState: MutableState<String?> = mutableStateOf(null)

    val sessions = Sessions()

    private var opened = false

    fun pendingSetup(): State<String?> = pendingSetupState

    fun clearPendingSetup() {
        pendingSetupState.value = null
    }

    fun hasChats(): Boolean = AppSettings.hasChats()

    /** AppContent's flag that shows the profile setup in place of the main layout, as onUserChanged hands it on. */
    private var profileSetup: MutableState<Boolean>? = null

    /** A new current user ends the profile setup that was open. */
    fun onUserChanged(showProfileSetup: MutableState<Boolean>) {
        profileSetup = showProfileSetup
        if (currentUser.value != null) showProfileSetup.value = false
    }

    /** Shows the profile setup, where another profile is created ([open]), or closes it. */
    fun showProfileSetup(open: Boolean) {
        profileSetup?.value = open
    }

    fun onAppOpened(appOpened: Boolean) {
        if (appOpened && !opened) {
            opened = true
            appForeground.value = true
        }
    }

    fun onChatChanged() {
        // Opening a chat closes the new chat sheet.
        if (currentChatId.value != null) AppSettings.newChatSheetOpen.value = false
        // The open chat's view: over the sidebar on a phone, where that place takes the window's
        // width, in the center pane beside the sidebar elsewhere.
        val panel = if (device.isMobile()) Panel.left else Panel.center
        if (currentChatId.value == null) panel.remove(chatScreen) else if (!panel.holds(chatScreen)) panel.show(chatScreen)
    }

    private val chatScreen: @Composable () -> Unit = { ChatView() }

    fun onRemoteHostChanged() {
        // A change of host shows that host's chats, which are read again.
        if (activeRemoteHost.value != null) AppSettings.chatsLoaded.value = false
    }

    /** Waits until the start reports an error and puts its message where the error screen reads it. */
    suspend fun watchStartupError(message: MutableState<String?>) {
        val error = snapshotFlow { errorMessage.value }.first { it != null }
        message.value = error
    }

    /** Starts the chat again after a failed start. */
    fun restart() {
        errorMessage.value = null
        AppSettings.errorKind = null
        startup.Startup.start()
    }

    /** Asks the app lock (app.lock.AppLock) for its passcode or the system's authentication; with the lock off, the app is unlocked at once. */
    fun requestAuthentication() {
        // The app's own passcode is asked by the lock's screen (app.lock.LocalAuthView), which unlocks.
        if (app.lock.AppLock.asksPasscode()) {
            startupOverlayVisible.value = false
            return
        }
        // The system's authentication (androidx.biometric's prompt) unlocks when it recognises the user.
        if (app.lock.AppLock.asksSystem()) {
            startupOverlayVisible.value = false
            app.lock.AppLock.authenticateWithSystem()
            return
        }
        unlocked.value = true
        startupOverlayVisible.value = false
    }

    fun startChat() {
        if (!chatRunning.value) startup.Startup.start()
    }

    fun refreshNotifications() {}

    /**
     * Returns once onboarding is complete and a short grace period has passed, so that a missing
     * profile is reported only when there should be one.
     */
    suspend fun awaitProfile() {
        snapshotFlow { sessions.current().onboarding.step.value }.first { it == OnboardingStep.OnboardingComplete }
        delay(3000)
    }

    fun close() {
        chatRunning.value = false
    }

    internal fun reportStartError(e: Throwable) {
        AppSettings.errorKind = ErrorKind.StartFailed
        errorMessage.value = e.message ?: e.toString()
    }
}
