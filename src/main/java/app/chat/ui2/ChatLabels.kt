package app.chat.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.ChatEntry
import app.model.apiSetChatLabel
import app.ui.AppDispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import text.LocalizedText
import text.localized

/** The texts of the chat labels. */
object ChatLabelStrings {
    @JvmField val addLabel = LocalizedText("add_label", "Add label")
    @JvmField val labelName = LocalizedText("label_name", "Label")
    @JvmField val save = LocalizedText("save_label", "Save")
    @JvmField val cancel = LocalizedText("cancel_label", "Cancel")
}

/** The label that the chat list shows only the chats of; null while it shows every chat of its tab. */
val labelFilter: MutableState<String?> = mutableStateOf(null)

/**
 * LabelledActionTask's kind 1 (after its confirmation): removes the label [label] from the chat of
 * [chat] in the core, then reads the chats again so that its row shows it.
 */
class LabelSuspend(
    private val chat: ChatEntry,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (ApiClient.apiSetChatLabel(chat.id, chat.info, label, false) != null) AccountRepository.refreshState(chat.id)
    }
}

/** The labels of [chat] on its row; a click on one asks to remove it (the first commit's LabelledActionTask). */
@Composable
fun ChatRowLabels(chat: Album) {
    if (chat.labels.isEmpty()) return
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        chat.labels.forEach { label ->
            Text(
                label,
                Modifier.clickable { LabelledActionTask(0, chatEntry(chat), label).invoke() }.padding(vertical = 2.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/** The dialog that sets a label on [chat], open while [open] is: the label's name, saved in the core. */
@Composable
fun AddLabelDialog(chat: Album, open: MutableState<Boolean>) {
    if (!open.value) return
    val name = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { Text(localized(ChatLabelStrings.addLabel)) },
        text = {
            // the labels that chats have already, to pick (KnownLabelRows), over a new label's name
            androidx.compose.foundation.layout.Column {
                KnownLabelRows(chat, open)
                OutlinedTextField(name.value, { name.value = it }, label = { Text(localized(ChatLabelStrings.labelName)) }, singleLine = true)
            }
        },
        confirmButton = {
            TextButton({
                open.value = false
                val label = name.value.trim()
                if (label.isNotEmpty() && ApiClient.apiSetChatLabel(chat.remoteHostId, chat.chatInfo, label, true) != null) {
                    AppDispatchers.launch { AccountRepository.refreshState(chat.remoteHostId) }
                }
            }) { Text(localized(ChatLabelStrings.save)) }
        },
        dismissButton = { TextButton({ open.value = false }) { Text(localized(ChatLabelStrings.cancel)) } },
    )
}

/**
 * The labels set on any of [chats], as filters over the chat list: a label's chip shows only the
 * chats that have it ([labelFilter]), a second click shows them all again, and so does the label's
 * removal from the last chat that had it.
 */
@Composable
fun ChatLabelFilters(chats: List<Album>) {
    val labels = chats.flatMap { it.labels }.distinct().sorted()
    // a label that no chat has any more filters nothing
    LaunchedEffect(labels) { if (labelFilter.value !in labels) labelFilter.value = null }
    if (labels.isEmpty()) return
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        labels.forEach { label ->
            FilterChip(labelFilter.value == label, { labelFilter.value = if (labelFilter.value == label) null else label }, { Text(label) })
        }
    }
}
