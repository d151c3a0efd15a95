package app.lock

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.biometric.BiometricPrompt
import app.model.ApiClient
import app.player.ActivityTracker
import app.ui.AuthSuccess
import app.ui.BiometricAuthCallback
import app.model.SettingsRepository
import app.ui.sections.PasscodeMode
import app.views.KeptSecret
import shell.Panel
import state.AppCore
import text.LocalizedText
import text.localized

/** Texts of the app lock. */
object AppLockStrings {
    @JvmField val title = LocalizedText("la_lock_mode", "App lock")
    @JvmField val passcode = LocalizedText("la_passcode", "Passcode")
    @JvmField val confirm = LocalizedText("la_confirm_passcode", "Confirm passcode")
    @JvmField val turnOn = LocalizedText("la_turn_on", "Turn on")
    @JvmField val isOn = LocalizedText("la_is_on", "App lock is on")
    @JvmField val differ = LocalizedText("la_passcodes_differ", "The passcodes differ")
    @JvmField val enter = LocalizedText("la_enter_passcode", "Enter passcode")
    @JvmField val unlock = LocalizedText("la_unlock", "Unlock")
    @JvmField val wrong = LocalizedText("la_wrong_passcode", "Wrong passcode")
    @JvmField val back = LocalizedText("back", "Back")
    @JvmField val useSystem = LocalizedText("la_use_system", "Use system authentication")
    @JvmField val notRecognised = LocalizedText("la_not_recognised", "Not recognised")
}

/**
 * The app's lock with its own passcode (laMode PASSCODE, kept by the device: KeptSecret) or the
 * system's authentication (laMode SYSTEM, BiometricPrompt through BiometricAuthCallback), asked when
 * the app comes back after more than [delaySeconds] away (the activities' stop and start, as
 * ActivityTracker sees them).
 */
object AppLock {
    private val passcode = KeptSecret("AppPasscode", "AppPasscode")

    /** How long the app may be away before it locks, in seconds. */
    @JvmField
    val delaySeconds = SettingsRepository.intPref("laLockDelay", 30)

    /** When the app went away (SystemClock.elapsedRealtime); null while it shows. */
    private var leftAt: Long? = null

    /** Whether the lock is on. */
    fun isOn(): Boolean = AppCore.sessions.current().launchAuth.isEnabled()

    /** Whether the lock asks for the app's passcode. */
    fun asksPasscode(): Boolean = isOn() && ApiClient.getPrefs().laMode.get() == PasscodeMode.PASSCODE

    /** Whether the lock asks the system's authentication (androidx.biometric's prompt). */
    fun asksSystem(): Boolean = isOn() && ApiClient.getPrefs().laMode.get() == PasscodeMode.SYSTEM

    /** Whether the system's authentication did not recognise the user the last time it asked. */
    @JvmField
    val systemRefused = mutableStateOf(false)

    /** Keeps [code] as the app's passcode (the passcode screen, screens.TextFieldScreen's). */
    fun savePasscode(code: String) = passcode.save(code)

    /**
     * The lock as a stored switch, as the passcode screen (app.ui.sections.ScreenContent) turns it
     * on once its passcode is saved: on asks for the saved passcode; off turns the lock off.
     */
    @JvmField
    val passcodeLock = app.model.AppStateHolder({ isOn() }, { on ->
        if (on == true) {
            ApiClient.getPrefs().laMode.set(PasscodeMode.PASSCODE)
            AppCore.unlocked.value = true
            AppCore.sessions.current().launchAuth.set(true)
        } else turnOff()
    })

    /** Turns the lock on with the system's authentication. */
    fun turnOnSystem() {
        ApiClient.getPrefs().laMode.set(PasscodeMode.SYSTEM)
        AppCore.unlocked.value = true
        AppCore.sessions.current().launchAuth.set(true)
    }

    /** Asks the system's authentication (BiometricPrompt, through BiometricAuthCallback); it unlocks when the user is recognised. */
    fun authenticateWithSystem() {
        val prompt = BiometricPrompt(ActivityTracker.currentActivity.get(), null, BiometricAuthCallback { result ->
            systemRefused.value = result !== AuthSuccess
            if (result === AuthSuccess) AppCore.unlocked.value = true
        })
        prompt.authenticate(BiometricPrompt.PromptInfo(localized(AppLockStrings.unlock)))
    }

    /** Turns the lock off and forgets the passcode. */
    fun turnOff() {
        AppCore.sessions.current().launchAuth.set(false)
        passcode.remove()
    }

    /** The app went away (its last activity stopped). */
    fun onAway() {
        if (isOn()) leftAt = SystemClock.elapsedRealtime()
    }

    /** The app came back: locked when it was away for longer than the delay. */
    fun onBack() {
        val left = leftAt ?: return
        leftAt = null
        if (isOn() && SystemClock.elapsedRealtime() - left > delaySeconds.get() * 1000L) AppCore.unlocked.value = false
    }

    /** Unlocks the app when [code] is its passcode; false (still locked) otherwise. */
    fun unlock(code: String): Boolean {
        if (code.isEmpty() || code != passcode.stored()) return false
        AppCore.unlocked.value = true
        return true
    }
}

/** Opens the app lock's settings (the settings hub's row) where the chat shows; back closes it. */
fun openAppLock() {
    val panel = if (host.device.isMobile()) Panel.left else Panel.center
    lateinit var screen: @Composable () -> Unit
    screen = { AppLockView { panel.remove(screen) } }
    panel.show(screen)
}

/** The app lock's settings: on with a passcode given twice, or off. */
@Composable
fun AppLockView(close: () -> Unit) {
    BackHandler(onBack = close)
    val on = remember { mutableStateOf(AppLock.isOn()) }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = close) { Text(localized(AppLockStrings.back)) }
            Text(localized(AppLockStrings.title), style = MaterialTheme.typography.titleLarge)
            if (on.value) {
                Text(localized(AppLockStrings.isOn))
                // The first commit's lock switch (ComposeContentLambda's first block): off goes to on and to AppRestarter.setPerformLA.
                val setting = remember { app.state.SettingState(on) }
                app.flow.ComposeContentLambda(setting, true, 0).invoke(currentComposer, 0)
            } else {
                // The first commit's passcode screen: it keeps the passcode, then turns the lock on.
                app.ui.sections.ScreenContent(AppLock.passcodeLock) { on.value = AppLock.isOn() }.invoke(currentComposer, 0)
                TextButton(onClick = { AppLock.turnOnSystem(); on.value = true }) { Text(localized(AppLockStrings.useSystem)) }
            }
        }
    }
}

/** What the locked app shows: the passcode, which a wrong one leaves locked. */
@Composable
fun LocalAuthView() {
    val code = remember { mutableStateOf("") }
    val wrong = remember { mutableStateOf(false) }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(localized(AppLockStrings.enter), style = MaterialTheme.typography.titleLarge)
            PasscodeField(code, localized(AppLockStrings.passcode))
            TextButton(onClick = { wrong.value = !AppLock.unlock(code.value); code.value = "" }) { Text(localized(AppLockStrings.unlock)) }
            if (wrong.value) Text(localized(AppLockStrings.wrong), color = MaterialTheme.colorScheme.error)
        }
    }
}

/** What the app locked by the system's authentication shows: asking again, after a refusal. */
@Composable
fun SystemAuthView() {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (AppLock.systemRefused.value) Text(localized(AppLockStrings.notRecognised), color = MaterialTheme.colorScheme.error)
            TextButton(onClick = { AppLock.authenticateWithSystem() }) { Text(localized(AppLockStrings.unlock)) }
        }
    }
}

@Composable
private fun PasscodeField(state: MutableState<String>, label: String) {
    OutlinedTextField(
        state.value, { state.value = it }, Modifier.fillMaxWidth(),
        label = { Text(label) }, singleLine = true, visualTransformation = PasswordVisualTransformation(),
    )
}
