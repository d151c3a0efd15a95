package picker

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
import text.localized

/** The sidebar: the current profile at the top (tapping it opens the picker) and the chats below. */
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
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface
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
 * The current profile's chats, the one with the newest message first, each row drawn by the chat
 * list's ChatListItem; what the core pushes to the profile reads them again.
 */
@Composable
fun ChatList() {
    LaunchedEffect(Unit) {
        AppSettings.events.collect { if (it.userId == AppSettings.currentUser.value?.userId) AccountRepository.refreshState() }
    }
    val chats = AccountRepository.chats.value
    val rows = remember(chats) {
        val sorted = ArrayList(chats.sortedByDescending { it.chatItems.lastOrNull()?.meta?.itemTs ?: Instant.DISTANT_PAST })
        sorted to ChatListItem(sorted, sorted, AppSettings.instance)
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(rows.first.size) { index -> rows.second(this, index) }
    }
}

/** The profiles of the core, to switch to another one; shown while the picker is expanded. */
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
        for (user in users) {
            UserRow(user) {
                if (!user.activeUser) AppSettings.setActiveUser(user.userId)
                userPickerState.hide()
            }
        }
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

/** The sheet that starts a new chat; closing it brings the user list back. */
@Composable
fun NewChatSheet() {
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(localized(Strings.newChat), fontSize = 20.sp, fontWeight = FontWeight.Bold)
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
