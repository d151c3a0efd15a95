package app.chat.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import app.model.DirectChat
import app.model.GroupChat
import app.model.apiClearChat
import app.ui.DialogController
import kotlinx.coroutines.launch
import state.AppCore
import text.LocalizedText
import text.localized

/** Texts of a chat's info. */
object ChatInfoStrings {
    @JvmField val name = LocalizedText("contact_name", "Name")
    @JvmField val saveName = LocalizedText("save_name", "Save name")
    @JvmField val clearChat = LocalizedText("clear_chat", "Clear chat")
    @JvmField val deleteContact = LocalizedText("delete_contact", "Delete contact")
    @JvmField val deleteContactQuestion = LocalizedText("delete_contact_question", "Delete contact?")
    @JvmField val delete = LocalizedText("delete", "Delete")
    @JvmField val members = LocalizedText("group_members", "Members")
    @JvmField val you = LocalizedText("you", "you")
    @JvmField val removeMember = LocalizedText("remove_member", "Remove")
    @JvmField val addMembers = LocalizedText("add_members", "Add members")
    @JvmField val preferences = LocalizedText("contact_preferences", "Preferences")
    @JvmField val savePreferences = LocalizedText("save_preferences", "Save preferences")
    @JvmField val yes = LocalizedText("yes", "yes")
    @JvmField val no = LocalizedText("no", "no")
    @JvmField val features = listOf(
        LocalizedText("timed_messages", "Disappearing messages"), LocalizedText("full_deletion", "Delete for everyone"),
        LocalizedText("message_reactions", "Message reactions"), LocalizedText("voice_messages", "Voice messages"),
        LocalizedText("files_and_media", "Files and media"), LocalizedText("audio_video_calls", "Audio/video calls"),
    )
}

/**
 * Opens the info of [album]'s chat (ChatView's onAction: a click on the chat's name in its top bar)
 * through the first commit's loader (fileTransferCoroutine: the contact's stats and code, or the
 * group's members and link), which shows it in a modal (CustomModalContent); back closes it.
 */
fun openChatInfo(album: Album) {
    val key = AccountRepository.chatKey(album.chatInfo)
    val chat = androidx.compose.runtime.derivedStateOf { AccountRepository.chats.value.firstOrNull { AccountRepository.chatKey(it) == key } }
    app.ui.AppDispatchers.scope.launch(kotlinx.coroutines.Dispatchers.Main) {
        fileTransferCoroutine(album.chatInfo, album.remoteHostId, AccountRepository, mutableStateOf(null), mutableStateOf(null), chat)
    }
}

/**
 * The info of the chat that [key] names (AccountRepository.chatKey), as the core has it: a
 * contact's name to rename it by (SaveNameCoroutine), the clearing of its messages and its delete
 * (clearChatContinuation), the features it is allowed (ContactSettingsSaver); a group's info through
 * the first commit's ChatListContent (GroupInfoList). [close] takes the info away.
 */
@Composable
fun ChatInfoView(key: String, close: () -> Unit) {
    BackHandler(onBack = close)
    val album = AccountRepository.chats.value.firstOrNull { AccountRepository.chatKey(it) == key } ?: return
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // A group's info is a lazy list (GroupInfoList), which scrolls itself.
        Column(Modifier.fillMaxSize().let { if (album.chatInfo is GroupChat) it else it.verticalScroll(rememberScrollState()) }) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = close) { Text(localized(ChatStrings.back)) }
                Text(
                    album.chatInfo.displayName, Modifier.weight(1f).padding(start = 8.dp),
                    fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
            }
            when (album.chatInfo) {
                is DirectChat -> ContactInfo(album, close)
                is GroupChat -> app.sync.GroupInfoList(album, album.chatInfo.groupInfo, close, Modifier.weight(1f))
                else -> {}
            }
        }
    }
}

@Composable
private fun ContactInfo(album: Album, close: () -> Unit) {
    val contact = (album.chatInfo as DirectChat).contact
    val scope = rememberCoroutineScope()
    val shown = remember(album.id) { mutableStateOf(album.chatInfo.displayName) }
    val draft = remember(album.id) { mutableStateOf(shown.value) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(draft.value, { draft.value = it }, Modifier.fillMaxWidth(), label = { Text(localized(ChatInfoStrings.name)) }, singleLine = true)
        TextButton(onClick = { scope.launch { SaveNameCoroutine(AccountRepository, album, draft.value, shown).invoke(this) } }) {
            Text(localized(ChatInfoStrings.saveName))
        }
        ContactRows(album, contact, close)
        // The "Clear chat?" alert (LaunchTask kind 0); its Clear clears the chat through the core and closes the info.
        TextButton(onClick = { LaunchTask(album, close, 0).invoke() }) { Text(localized(ChatInfoStrings.clearChat)) }
        TextButton(onClick = {
            DialogController.main.showConfirmation(
                title = localized(ChatInfoStrings.deleteContactQuestion),
                subtitle = album.chatInfo.displayName,
                confirmText = localized(ChatInfoStrings.delete),
                onAction = { scope.launch { clearChatContinuation(album.chatInfo, AppSettings.instance, album, contact) { close() } } },
            )
        }) { Text(localized(ChatInfoStrings.deleteContact), color = MaterialTheme.colorScheme.error) }
        // The first commit's PeriodicAction: kind 2 asks "Renegotiate encryption?", then kind 1 renegotiates it with the contact.
        val stats = remember(album.id) { mutableStateOf<Any?>(null) }
        TextButton(onClick = { PeriodicAction(album.remoteHostId, contact, stats, {}, 2).invoke() }) {
            Text(localized(app.sync.MemberConnectionStrings.renegotiate))
        }
        // The first commit's TimedAction: kind 0 asks "Switch receiving address?", then kind 1 switches it.
        TextButton(onClick = { TimedAction(AppSettings.instance, album.remoteHostId, contact, stats, {}, 0).invoke() }) {
            Text(localized(app.sync.MemberConnectionStrings.switchAddress))
        }
        ContactPreferences(album, contact)
    }
}

/**
 * The first commit's rows of [contact] (AppRestarter kind 0): Open chat (back to the chat), the
 * servers of the connection as the core gives them (a click loads them again), the contact's link.
 */
@Composable
private fun ContactRows(album: Album, contact: app.model.Contact, close: () -> Unit) {
    val stats = remember(album.id) { mutableStateOf<Any?>(null) }
    val reload = remember(album.id) { mutableStateOf(0) }
    androidx.compose.runtime.LaunchedEffect(album.id, reload.value) {
        stats.value = ApiClient.fetchFileInfo(album.remoteHostId, contact.contactId)?.first
    }
    val open = { AppCore.currentChatId.value = AccountRepository.chatKey(album.chatInfo); close() }
    AppRestarter(
        contact, null, {}, open, null, stats, { _: Any? -> reload.value++ }, null, {},
        app.model.ConnLinkContact(contact.profile.contactLink.orEmpty(), null),
    ).invoke(null, androidx.compose.runtime.currentComposer, 0)
}

/**
 * The features that the user allows [contact] (its preferences), drawn by the first commit's editor (ModalContentLambda4 kind 0):
 * each one's yes or no turned by a click; a changed set is saved to the core through saveContactPreferences.
 */
@Composable
private fun ContactPreferences(album: Album, contact: app.model.Contact) {
    val prefs = contact.userPreferences
    val saved = remember(album.id) {
        mutableStateOf(app.model.ContactFeaturesAllowed(
            prefs.timedMessages?.allow == app.model.FeatureAllowed.YES, prefs.timedMessages?.ttl, prefs.fullDelete ?: app.model.FeaturePreference(),
            prefs.reactions ?: app.model.FeaturePreference(), prefs.voice ?: app.model.FeaturePreference(), prefs.files ?: app.model.FeaturePreference(),
            prefs.calls ?: app.model.FeaturePreference(), prefs.commands,
        ))
    }
    val draft = remember(album.id) { mutableStateOf(saved.value) }
    val user = AppSettings.currentUser.value ?: return
    val editor = remember(album.id, user, contact) { ModalContentLambda4(user, contact, saved, AppSettings.instance, album.remoteHostId, draft, 0) }
    androidx.compose.foundation.layout.Box { editor(this, androidx.compose.runtime.currentComposer, 0) }
}

/** The info of [group] (its members) as a modal shows it (callbackCoroutine); back closes the modal. */
@Composable
fun ModalContent(rhId: Long?, group: app.model.GroupInfo) {
    ChatInfoView(AccountRepository.chatKey(app.model.LinkedItemSource(group))) { app.ui.DialogHost.instance.closeModal() }
}
