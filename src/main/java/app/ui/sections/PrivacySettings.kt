package app.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.model.AppPreferences
import app.model.AppSettings
import app.model.SettingsRepository
import app.model.SharedPreference
import app.surface.drawComposable
import resource.ResourceIdParcel
import shell.ModalHost
import text.LocalizedText
import text.localized

/** The privacy switches' preferences, kept under the keys of the settings record's fields (AppSettings). */
object PrivacyPreferences {
    @JvmField val protectScreen: SharedPreference<Boolean> = SettingsRepository.boolPref("privacyProtectScreen", false)
    @JvmField val encryptLocalFiles: SharedPreference<Boolean> = SettingsRepository.boolPref("privacyEncryptLocalFiles", false)
    @JvmField val acceptImages: SharedPreference<Boolean> = SettingsRepository.boolPref("privacyAcceptImages", true)
    @JvmField val linkPreviews: SharedPreference<Boolean> = SettingsRepository.boolPref("privacyLinkPreviews", true)
    @JvmField val showChatPreviews: SharedPreference<Boolean> = SettingsRepository.boolPref("privacyShowChatPreviews", true)
    @JvmField val saveLastDraft: SharedPreference<Boolean> = SettingsRepository.boolPref("privacySaveLastDraft", true)
    @JvmField val askToApproveRelays: SharedPreference<Boolean> = SettingsRepository.boolPref("privacyAskToApproveRelays", true)
    @JvmField val blurRadius: SharedPreference<Int> = SettingsRepository.intPref("privacyMediaBlurRadius", 0)
}

// The switches of SettingsSectionsContent's sections 1 (device) and 2 (chats), as it reads them.
val AppPreferences.themeState: SharedPreference<Boolean> get() = PrivacyPreferences.protectScreen
val AppPreferences.languageState: SharedPreference<Boolean> get() = PrivacyPreferences.encryptLocalFiles
val AppPreferences.colorState: SharedPreference<Boolean> get() = PrivacyPreferences.acceptImages
val AppPreferences.fontState: SharedPreference<Boolean> get() = PrivacyPreferences.linkPreviews
val AppPreferences.soundState: SharedPreference<Boolean> get() = PrivacyPreferences.showChatPreviews
val AppPreferences.nightState: SharedPreference<Boolean> get() = PrivacyPreferences.saveLastDraft
val AppPreferences.vibrateState: SharedPreference<Boolean> get() = PrivacyPreferences.askToApproveRelays

/** The media blur radius (dp) as Compose state. */
val AppPreferences.backupState: State<Int> get() = PrivacyPreferences.blurRadius.state

/** The painter of [res] (the app's drawable resources). */
@Suppress("UnusedReceiverParameter")
fun app.icons.IconFactory.painterResource(res: ResourceIdParcel): Painter = app.icons.IconFactory.painter(res)

/**
 * A switch row of [icon] and [label] showing [state] ([defaultState] before anything is stored): a
 * tap stores the new value in [state], then hands it to [onChange].
 */
@Composable
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun ActionDialogs.switchItem(
    icon: Painter, label: String, state: SharedPreference<Boolean>, flags: Int, defaultState: Boolean = false,
    onChange: ((Boolean) -> Unit)?,
) {
    val checked = state.state.value ?: defaultState
    Row(
        Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch) { on -> state.set(on); onChange?.invoke(on) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(24.dp))
        Text(label, Modifier.weight(1f).padding(horizontal = 12.dp))
        Switch(checked, null)
    }
}

/** A row of [icon] and [label] that runs [onClick]. */
@Composable
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun ActionDialogs.actionItem(
    icon: Painter, label: String, onClick: () -> Any?, iconColor: Int, textColor: Int, isActive: Boolean, isScheduled: Boolean,
) = Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
    Icon(icon, null, Modifier.size(24.dp))
    Text(label, Modifier.padding(horizontal = 12.dp))
}

/** The media blur row: [radius] (dp, 0 is off) on a slider whose end hands the new radius to [onChange]. */
@Composable
@Suppress("UnusedReceiverParameter")
fun Diagnostics.show(radius: Int, onChange: (Int) -> Any) = Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
    Text("${localized(PrivacyTexts.blurMedia)}: $radius dp")
    Slider(radius.toFloat(), { onChange(it.toInt()) }, valueRange = 0f..48f)
}

/** Texts of the privacy screen and of its row in the settings hub. */
object PrivacyTexts {
    @JvmField val title = LocalizedText("privacy_and_security", "Privacy & security")
    @JvmField val back = LocalizedText("back", "Back")
    @JvmField val blurMedia = LocalizedText("blur_media", "Blur media")
}

/** Opens the privacy screen over the settings hub (ModalHost.primary). */
fun openPrivacySettings() {
    ModalHost.primary.show(false, null, PrivacyScreen(AppSettings.instance))
}

/**
 * The privacy screen, as the host draws a modal (data, close, composer, changed): the first commit's
 * SettingsSectionsContent sections 1 (device) and 2 (chats), then its entry row (any other index)
 * that opens section 3, the values kept in [settings].
 */
private class PrivacyScreen(private val settings: AppSettings) : Function4<Any?, Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?, close: Any?, composer: Composer, changed: Int) = drawComposable(composer) {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).verticalScroll(rememberScrollState())) {
            TextButton({ (close as () -> Any?)() }) { Text(localized(PrivacyTexts.back)) }
            Text(localized(PrivacyTexts.title), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
            SettingsSectionsContent(settings, 1).invoke(this, currentComposer, 0)
            SettingsSectionsContent(settings, 2).invoke(this, currentComposer, 0)
            SettingsSectionsContent(settings, 4).invoke(this, currentComposer, 0)
        }
    }
}
