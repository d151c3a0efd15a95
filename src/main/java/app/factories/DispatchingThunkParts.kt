package app.factories

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.android.compat.FilesProvider
import app.callui.ClearQueueLambda
import app.chat.ui.ConfigHolder
import app.model.Account
import app.model.AppSettings
import app.model.CIFileSource
import app.model.ContactFeaturesAllowed
import app.model.ContactFeatureAllowed
import app.model.ContactInviteEntry
import app.model.ContactUserPreferences
import app.model.Preference
import app.model.TimedMessagesPreference
import app.model.UserPreference
import app.model.ChatBotCommand
import app.model.SettingsRepository
import app.model.User2
import app.model.apiAddContact
import app.player.FileUtils
import app.ui.DialogController
import app.ui.ScopeLauncher
import java.io.File

// The members that the dispatching thunk calls on the app's classes, beside it.

/** A config item's content: its settings. */
val ConfigHolder.content: Any? get() = settings

/** The timed-messages preference in force: the user's. */
val TimedMessagesPreference.preference: UserPreference get() = userPreference

/** A contact's allowed features, with the bot [commands] as the merged preferences list them. */
fun ContactFeaturesAllowed(
    timedMessagesAllowed: Boolean, timedMessagesTTL: Int?, fullDelete: ContactFeatureAllowed, reactions: ContactFeatureAllowed,
    voice: ContactFeatureAllowed, files: ContactFeatureAllowed, calls: ContactFeatureAllowed, commands: List<Preference>?,
) = ContactFeaturesAllowed(timedMessagesAllowed, timedMessagesTTL, fullDelete, reactions, voice, files, calls, commands?.filterIsInstance<ChatBotCommand>())

/** A profile's name: its display name. */
val User2.name: String get() = displayName

/** Whether files may be shared with the contact. */
val ContactFeaturesAllowed.shareAllowed get() = files

/** The profile the chat's settings belong to: the active user. */
val Account.profile: User2 get() = AppSettings.currentUser.value!!

/** A profile summary's parts: whether a new profile gets a random name, and the active profile's name. */
val AppSettings.createNewRandomProfile: Boolean get() = false
val AppSettings.activeProfileName: String? get() = AppSettings.currentUser.value?.displayName

/** Runs the queued action on the app scope. */
operator fun ClearQueueLambda.invoke() {
    ScopeLauncher.launch { this@invoke(this) }
}

/** Opens a received file with the app that views it, which reads it through its content URI (FilesProvider; the file must be on disk). */
fun FileUtils.openFile(source: CIFileSource, view: Boolean, newTask: Boolean) {
    val file = File(source.filePath)
    if (!file.exists()) return
    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
    if (newTask) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    val app = com.ixvinia.app.SimplexApp.instance
    try { app.startActivity(intent.setDataAndType(FilesProvider.uriFor(app, file), FilesProvider.typeOf(file))) } catch (e: Exception) { DialogController.main.showAlert("Cannot open file", e.message) }
}

/** An alert with only a title, [text] and a button that closes it, on the main controller. */
fun DialogController.Companion.showAlert(title: String, text: String?) = main.showAlert(title, text)

/** Closes the main controller's dialog. */
fun DialogController.Companion.dismiss() = main.dismiss()

/** Calls the core's [name] ([label] tells it in a failure alert) for [entry], on the app scope. */
fun SettingsRepository.Companion.callApi(name: String, label: String, entry: ContactInviteEntry) {
    ScopeLauncher.launch {
        val ok = try { app.model.ApiClient.apiAddContact(entry.rhId) != null } catch (e: Exception) { false }
        if (!ok) DialogController.main.showAlert(label, name)
    }
}

private val logoState = mutableStateOf<Any?>(null)
private val downloading = mutableStateOf<Set<Any>>(emptySet())
private val tipShownState = mutableStateOf(false)

/** What the app shows that the app going to the background resets. */
val AppSettings.Companion.logo: MutableState<Any?> get() = logoState
val AppSettings.Companion.versionDownloading: MutableState<Set<Any>> get() = downloading
val AppSettings.Companion.tipShown: MutableState<Boolean> get() = tipShownState

/** Whether the clipboard holds text ([AppSettings.clipboardHasContent]). */
val AppSettings.Companion.clipboardHasText: MutableState<Boolean> get() = AppSettings.clipboardHasContent
