package picker

import android.content.Intent
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import app.chat.ui.TextSubmitCallback
import app.constants2.ConstantRegistry
import app.player.ResourceResolver
import app.components.QrCode
import app.model.ApiClient
import app.model.ConnLinkContact
import app.model.ConnectionPlan
import app.settings.ui2.LaunchAction
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonNull
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.Spinner
import app.flow.Strings
import app.chat.ui2.ChatListItem
import app.model.AccountRepository
import app.model.AppSettings
import kotlinx.datetime.Instant
import app.model.User2
import state.AppCore
import text.localized

/**
 * The sidebar: the current profile at the top (tapping it opens the picker) with the button that
 * opens the new chat sheet, and the chats below.
 */
@Composable
fun UserList(userPickerState: UserPickerState, chatsNotLoaded: Boolean) {
    val user = AppSettings.currentUser.value
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
        Row(
            Modifier.fillMaxWidth().clickable { userPickerState.show() }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                user?.displayName ?: "",
                Modifier.weight(1f),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface
            )
            Text(
                localized(Strings.newChat),
                Modifier.clickable { AppSettings.newChatSheetOpen.value = true },
                color = MaterialTheme.colorScheme.primary
            )
        }
        if (chatsNotLoaded) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                Text(localized(Strings.loadingChats), color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        } else {
            ChatList()
        }
    }
}

/**
 * The current profile's chats under the chat list's tabs (ChatTabsPager): a tab's chats, the one
 * with the newest message first, each row drawn by the chat list's ChatListItem (ChatEvents reads
 * them again when the core pushes to the profile).
 */
@Composable
fun ChatList() {
    val chats = AccountRepository.chats.value
    app.chat.ui2.ChatTabsPager { tab ->
        val label = app.chat.ui2.labelFilter.value
        val rows = remember(chats, tab, label) {
            val sorted = ArrayList(app.chat.ui2.ChatTabs.shown(chats, tab, label))
            sorted to ChatListItem(sorted, sorted, AppSettings.instance)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(rows.first.size) { index -> rows.second(this, index) }
        }
    }
}

/**
 * Reads the current profile's chats again whenever the core pushes to the profile, whatever the
 * sidebar shows at that moment.
 */
@Composable
fun ChatEvents() {
    LaunchedEffect(Unit) {
        AppSettings.events.collect { if (it.userId == AppSettings.currentUser.value?.userId) AccountRepository.refreshState() }
    }
}

/**
 * The profiles of the core, to switch to another one, and the row that opens the profile setup
 * where another one is created; shown while the picker is expanded.
 */
@Composable
fun UserPickerSheet(userPickerState: UserPickerState) {
    val selection = userPickerState.collectAsState()
    if (!selection.value.isExpanded()) return
    val users = AppSettings.users.value ?: emptyList()
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant).padding(vertical = 8.dp)) {
        Text(
            localized(Strings.users),
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontWeight = FontWeight.Bold
        )
        // A hidden profile is listed only while it is the active one (User2.forceShown).
        for (user in users.filter { it.forceShown || !it.hidden }) {
            UserRow(user) {
                if (!user.activeUser) AppSettings.setActiveUser(user.userId)
                userPickerState.hide()
            }
        }
        Text(
            localized(Strings.createProfileTitle),
            Modifier.fillMaxWidth().clickable {
                userPickerState.hide()
                AppCore.showProfileSetup(true)
            }.padding(horizontal = 16.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.primary
        )
        // The profile's own contact address opens over the sidebar.
        Text(
            localized(app.sync.ProfileAddressTexts.title),
            Modifier.fillMaxWidth().clickable {
                userPickerState.hide()
                shell.Panel.left.show { app.sync.ProfileAddressScreen { shell.Panel.left.close() } }
            }.padding(horizontal = 16.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.primary
        )
        // The settings hub opens over the app.
        Text(
            localized(settings.SettingsTexts.settings),
            Modifier.fillMaxWidth().clickable {
                userPickerState.hide()
                settings.openSettings()
            }.padding(horizontal = 16.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.primary
        )
        // The wallet opens over the sidebar; its close button takes it away.
        Text(
            localized(app.screens.WalletTexts.wallet),
            Modifier.fillMaxWidth().clickable {
                userPickerState.hide()
                shell.Panel.left.show { app.screens.WalletScreen { shell.Panel.left.close() } }
            }.padding(horizontal = 16.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.primary
        )
    }
}

@Composable
private fun UserRow(user: User2, onClick: () -> Unit) {
    Text(
        user.displayName,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        fontWeight = if (user.activeUser) FontWeight.Bold else FontWeight.Normal
    )
}

/**
 * The sheet that starts a new chat; closing it brings the user list back, and so does the chat that
 * a connection opens. It creates the profile's one-time link (its text and QR code, copied to the
 * clipboard or shared by the share intent) and connects through a link that another profile gave,
 * as the link alert's connect button does (LaunchAction); a link the core refuses shows the core's
 * message.
 */
@Composable
fun NewChatSheet() {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    val link = remember { mutableStateOf<String?>(null) }
    val pasted = remember { mutableStateOf("") }
    val refused = remember { mutableStateOf<String?>(null) }
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(localized(Strings.newChat), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(localized(Strings.oneTimeLink), fontWeight = FontWeight.Bold)
        val shown = link.value
        if (shown == null) {
            TextButton(onClick = { scope.launch { link.value = ApiClient.apiCreateLink(null)?.connFullLink } }) {
                Text(localized(Strings.createLink))
            }
        } else {
            QrCode(200, shown)
            Text(shown)
            Row {
                // The first commit's copy callback: the clipboard, then its "copied" toast.
                TextButton(onClick = { TextSubmitCallback(clipboard, 0).invoke(shown) }) {
                    Text(ResourceResolver.resolve(ConstantRegistry.copyLinkLabel))
                }
                TextButton(onClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shown)
                    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }) {
                    Text(localized(Strings.share))
                }
            }
        }
        Text(localized(Strings.connectViaLink), fontWeight = FontWeight.Bold)
        OutlinedTextField(pasted.value, { pasted.value = it }, Modifier.fillMaxWidth(), label = { Text(localized(Strings.pasteLink)) })
        Button(onClick = {
            refused.value = null
            var opened = false
            // No plan is asked for first: the connect doesn't read one (connectRelay).
            LaunchAction(AppSettings.instance, null, ConnLinkContact(pasted.value.trim(), null), ConnectionPlan(JsonNull),
                { opened = true }, { if (!opened) refused.value = ApiClient.lastError.value?.message }, 0).invoke()
        }, enabled = pasted.value.isNotBlank()) {
            Text(localized(Strings.connect))
        }
        refused.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // a new group: its name, then its chat (app.chat.ui.NewGroupView)
        TextButton(onClick = { app.chat.ui.openNewGroup() }) {
            Text(localized(app.chat.ui.NewGroupStrings.createGroup))
        }
        TextButton(onClick = { AppSettings.newChatSheetOpen.value = false }) {
            Text(localized(Strings.close))
        }
    }
}

/** Shown in the sidebar while a connection is being made. */
@Composable
fun ConnectingView(chatsNotLoaded: Boolean) {
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spinner()
        Text(localized(Strings.connecting), Modifier.padding(top = 12.dp))
        if (chatsNotLoaded) {
            Text(localized(Strings.loadingChats), Modifier.padding(top = 4.dp))
        }
    }
}
