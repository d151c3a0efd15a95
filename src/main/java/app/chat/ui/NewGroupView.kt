package app.chat.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.GroupProfile
import kotlinx.coroutines.launch
import shell.Panel
import state.AppCore
import text.LocalizedText
import text.localized

/** Texts of the new group's screen. */
object NewGroupStrings {
    @JvmField val createGroup = LocalizedText("create_group", "Create group")
    @JvmField val groupName = LocalizedText("group_name", "Group name")
    @JvmField val create = app.flow.Strings.create
}

/**
 * Opens the new group's screen (the new chat sheet's "Create group") on the place that shows the
 * chats, closing the sheet.
 */
fun openNewGroup() {
    AppSettings.newChatSheetOpen.value = false
    val panel = if (host.device.isMobile()) Panel.left else Panel.center
    lateinit var screen: @Composable () -> Unit
    screen = { NewGroupView { panel.remove(screen) } }
    panel.show(screen)
}

/**
 * A new group with the name typed: the core makes it with the user as its owner, and its chat
 * opens (its info, by the chat's name, adds members). A name that the core refuses shows its
 * message. [close] takes the screen away.
 */
@Composable
fun NewGroupView(close: () -> Unit) {
    BackHandler(onBack = close)
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf("") }
    val refused = remember { mutableStateOf<String?>(null) }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(localized(NewGroupStrings.createGroup), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text(localized(NewGroupStrings.groupName)) }, singleLine = true)
            Button(onClick = {
                scope.launch {
                    // The first commit's SessionLoader makes the group, opens its chat and picks its members over it (GroupScreenContent).
                    var created = false
                    app.settings.ui2.SessionLoader(app.model.SettingItem.current, null, false, GroupProfile(name.value.trim())) {
                        created = true
                        close()
                    }.run()
                    if (!created) refused.value = ApiClient.lastError.value?.message
                }
            }, enabled = name.value.isNotBlank()) { Text(localized(NewGroupStrings.create)) }
            refused.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            TextButton(onClick = close) { Text(localized(ChatStrings.back)) }
        }
    }
}
