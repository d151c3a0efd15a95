package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatInfo
import app.model.SendParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import text.localized

/**
 * The forward of the selected items [ids] of [chat]: ForwardItemsAction loads them with the chats
 * they can go into, and a click on one of those chats sends them there (ForwardSendCoroutine,
 * through the core's forwardItems: the copies arrive marked as forwarded); then [onSent] runs with
 * that chat. [onCancel] closes it without sending.
 */
@Composable
fun ForwardPicker(chat: Album, ids: Set<*>, onSent: (Album) -> Unit, onCancel: () -> Unit) {
    // items, the chat they come from, the chats they can go into, the search, loaded, the error
    // keyed by the chat's key: the load reads the chats again, which makes a new Album of the same chat
    val key = AccountRepository.chatKey(chat)
    val states = remember(key, ids) { List(6) { mutableStateOf<Any?>(null) } }
    val scope = rememberCoroutineScope()
    LaunchedEffect(key, ids) {
        ForwardItemsAction(TextStyle.Default, states[0], states[1], states[2], states[3], states[4], states[5], chat, AccountRepository,
            AppSettings.instance, ids).invoke()
    }
    val send: suspend (Long, SendParams, () -> Unit) -> Unit = { chatId, params, onFinished ->
        if (ApiClient.forwardItems(chat.remoteHostId, chatId, params) != null) onFinished()
        else states[5].value = ApiClient.lastError.value
    }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onCancel) { Text(localized(ChatStrings.cancel)) }
                Text(localized(ChatStrings.forwardTo), Modifier.padding(start = 8.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
            states[5].value?.let { Text(it.toString(), Modifier.padding(16.dp, 4.dp), color = MaterialTheme.colorScheme.error) }
            val from = states[1].value as? ChatInfo
            val targets = (states[2].value as? List<*>).orEmpty().filterIsInstance<Album>()
                .filter { AccountRepository.chatKey(it) != key }
            if (from != null) LazyColumn(Modifier.fillMaxSize()) {
                items(targets) { target ->
                    Text(
                        target.chatInfo.displayName,
                        Modifier.fillMaxWidth().clickable {
                            val done = mutableStateOf<Any?>(false)
                            val params = SendParams(target.chatInfo.connectionKind, from, (states[0].value as List<*>).map { (it as app.model.ChatMessage).itemId })
                            @Suppress("UNCHECKED_CAST")
                            val coroutine = ForwardSendCoroutine(
                                send as (Any?, Any?, Any?, Any?) -> Any?, mutableStateOf<Any?>(target.chatInfo), params,
                                mutableStateOf<Any?>({ states[0].value = emptyList<Any?>() }), mutableStateOf<Any?>({ onSent(target) }), done,
                                Continuation<Any?>(EmptyCoroutineContext) {},
                            ) as suspend CoroutineScope.() -> Any?
                            scope.launch { coroutine(this) }
                        }.padding(16.dp),
                        fontSize = 18.sp,
                    )
                }
            }
        }
    }
}
