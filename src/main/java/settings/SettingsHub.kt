package settings

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.runtime.mutableStateOf
import app.callbacks.FileRestoreAction
import app.callbacks.SequentialLaunchTask
import kotlinx.coroutines.launch
import app.flow.ActivityFinishAction
import app.views.DatabaseEncryptionStrings
import app.views.openDatabasePassphrase
import app.model.ApiClient
import app.model.AppSettings
import com.ixvinia.common.platform.appCore
import composables.drawWith
import core.ProfileDetails
import core.SettingsAction
import core.SettingsState
import core.UserProfile
import kotlinx.coroutines.GlobalScope
import sections.SectionContents
import session.SessionState
import shell.ModalHost
import state.AppCore
import text.localized
import kotlin.coroutines.Continuation

/**
 * The settings hub of the session [state] (settings.SettingsScreens.content): the first commit's
 * hub body (sections.SectionContents, its settings variant: the title, the current profile of
 * [core], the theme row and the ACCOUNT, APPLICATION, CONNECTION and DATA & SUPPORT sections) in a
 * scrolled column, under the row that closes it. The rows' changes go to the app's preferences
 * (SettingsRepository keeps them across starts).
 */
@Composable
fun SettingsHub(state: SessionState, core: AppSettings.Companion) {
    val settings = remember { SettingsState(ApiClient.getPrefs()) }
    val user = core.currentUser.value
    val profile = UserProfile(user?.let { ProfileDetails(it.displayName, null) })
    val darkMode = settings.isDarkMode(isSystemInDarkTheme())
    val linkHandler = LocalUriHandler.current
    val body = SectionContents(
        profile, darkMode, settings,
        { action: Any? -> runAction(action) },
        { action: Any? -> runAction(action) },
        { on: Any? -> settings.prefs.notifications.set(on as Boolean) },
        { on: Any? -> settings.prefs.developerMode.set(on as Boolean) },
        linkHandler
    )
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).verticalScroll(rememberScrollState())) {
        TextButton(onClick = { ModalHost.primary.closeModal() }) { Text(localized(SettingsTexts.close)) }
        // The database passphrase, which the hub's sections don't list.
        TextButton(onClick = { ModalHost.primary.closeModal(); openDatabasePassphrase() }) { Text(localized(DatabaseEncryptionStrings.title)) }
        TextButton(onClick = { ModalHost.primary.closeModal(); app.lock.openAppLock() }) { Text(localized(app.lock.AppLockStrings.title)) }
        body.invoke(this, currentComposer, 0)
    }
}

/** What the hub's rows ask for ([SettingsAction]): it closes, then does it. */
@Suppress("UNCHECKED_CAST")
private fun runAction(action: Any?) {
    ModalHost.primary.closeModal()
    when (action) {
        SettingsAction.CreateProfile -> AppCore.showProfileSetup(true)
        SettingsAction.RestartApp ->
            (ActivityFinishAction(null as Continuation<Any?>?) as Function2<Any?, Any?, Any?>).invoke(GlobalScope, null)
        SettingsAction.RestoreBackup -> FileRestoreAction(mutableStateOf(true), AppSettings.instance, 0).invoke()
        SettingsAction.ClearCaches -> GlobalScope.launch { SequentialLaunchTask().invoke(this) }
        SettingsAction.Proxy -> app.server.openProxySettings()
    }
}

/** Opens the settings hub of the current session over the app (ModalHost.primary). */
fun openSettings() {
    ModalHost.primary.show(false, null, SettingsModal())
}

/**
 * The hub as a modal's content, which the host draws with (data, close, composer, changed): the first commit's
 * body app.ui.compose.ComposeContent, kind 2, which calls SettingsScreens.content with the session.
 */
private class SettingsModal : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(data: Any?, close: Any?, composer: Composer, changed: Int) {
        app.ui.compose.ComposeContent(AppCore.sessions.current(), 2).invoke(composer, 0)
    }
}
