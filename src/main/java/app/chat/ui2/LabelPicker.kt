package app.chat.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.model.AccountRepository
import app.model.Album
import app.model.Label
import app.model.LabelStore

/**
 * The labels that the profile's chats have, each a row of the first commit's ContentLambda kind 1 that
 * puts it on [chat] or takes it off (checked while [chat] has it), in the core; a click closes the
 * dialog ([open]).
 */
@Composable
fun KnownLabelRows(chat: Album, open: MutableState<Boolean>) {
    val labels = AccountRepository.chats.value.flatMap { it.labels }.distinct().sorted()
    val selected = rememberUpdatedState<Any?>(chat.labels)
    val busy = remember { mutableStateOf<Any?>(false) }
    val store = remember(chat.chatInfo) { LabelStore(chat.chatInfo) }
    labels.forEach { name ->
        key(name) {
            val row = remember(name, store) { app.chat.ui.ContentLambda(selected, Label(name), busy, store, chat.remoteHostId) { open.value = false } }
            row.invoke(currentComposer, 0)
        }
    }
}
