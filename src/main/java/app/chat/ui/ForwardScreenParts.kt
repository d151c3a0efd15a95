package app.chat.ui

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.AccountRepository
import app.model.Album
import app.model.ChatInfo
import app.model.ChatLayoutState
import app.model.User2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import state.AppCore
import text.LocalizedText
import text.localized

/** Texts of the forward screen. */
object ForwardStrings {
    @JvmField val search = LocalizedText("search", "Search")
}

/** The chats of [repo] that items of [from] can be forwarded to, whose names hold [query]. */
internal fun forwardTargets(repo: AccountRepository, from: ChatInfo, query: String): List<Album> =
    repo.chats.value.filter { AccountRepository.chatKey(it) != AccountRepository.chatKey(from) }
        .filter { query.isBlank() || it.chatInfo.displayName.contains(query.trim(), ignoreCase = true) }

/**
 * ForwardScreen's list (its content slot): the error of the load or send that [pickerState] holds;
 * once [loadingState] holds true (the items are loaded), the chats that the items can go into,
 * narrowed by the text of [searchState]; a click on one hands its Album to the callback in [onSendState].
 */
class ForwardContent(
    val pickerState: MutableState<Any?>, val repo: AccountRepository, val chatInfo: ChatInfo, val isSelectionMode: Boolean,
    val chatId: Long?, val onSendState: State<*>, val searchState: MutableState<Any?>, val loadingState: MutableState<Any?>,
    val selectionState: MutableState<Any?>, val scope: CoroutineScope, val scrollState: ModalBottomSheetState,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        pickerState.value?.let { Text(it.toString(), Modifier.padding(16.dp, 4.dp), color = MaterialTheme.colorScheme.error) }
        if (loadingState.value == true) LazyColumn(Modifier.fillMaxSize()) {
            items(forwardTargets(repo, chatInfo, searchState.value as? String ?: "")) { target ->
                Text(
                    target.chatInfo.displayName,
                    Modifier.fillMaxWidth().clickable { (onSendState.value as (Any?) -> Any?)(target) }.padding(16.dp),
                    fontSize = 18.sp,
                )
            }
        }
    }
}

/** The forward screen's layout, as ForwardScreen calls it. */
object ForwardScreenLayout {
    /**
     * A top bar (Cancel: [cancel], then [onDismiss]; the title), the search field over [searchState]
     * and the chats' list [content]. The other values are the
     * screen's callbacks, in the order that ForwardScreen builds them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        repo: AccountRepository, onSendState: State<*>, onDoneState: State<*>, onCancelState: State<*>, searchState: MutableState<Any?>,
        content: Any, listState: MutableState<Any?>, selectionState: MutableState<Any?>, scrollState: ModalBottomSheetState,
        itemsState: MutableState<Any?>, layout: ChatLayoutState, pickerState: MutableState<Any?>, onSearch: () -> Any?, sendAction: Any,
        onNarrow: () -> Any?, onWide: () -> Any?, onRepository: Any, loadItems: (Any?, Any?, Any?, Any?) -> Any?, onChat: (Any?, Any?) -> Any?,
        c1: (Any?) -> Any?, c2: (Any?, Any?) -> Any?, c3: (Any?) -> Any?, c4: (Any?) -> Any?, c5: (Any?, Any?) -> Any?, c6: (Any?) -> Any?,
        isCallActive: () -> Any?, c7: (Any?) -> Any?, c8: (Any?, Any?, Any?) -> Any?, c9: (Any?) -> Any?, c10: (Any?, Any?) -> Any?,
        c11: (Any?) -> Any?, c12: (Any?, Any?) -> Any?, c13: (Any?) -> Any?, c14: (Any?, Any?) -> Any?, c15: (Any?) -> Any?, c16: (Any?) -> Any?,
        c17: (Any?, Any?, Any?, Any?) -> Any?, navigation: Any, c18: (Any?) -> Any?, c19: (Any?) -> Any?, c20: (Any?) -> Any?, c21: () -> Any?,
        c22: (Any?, Any?) -> Any?, loadContactList: (Any?) -> Any?, cancel: () -> Any?, onDismiss: (Any?, Any?) -> Any?,
        isTouchDevice: Boolean, isTouchLongPressDevice: Boolean, fromChatState: MutableState<Any?>, loadingState: MutableState<Any?>,
        composer: Composer, changed0: Int, changed1: Int, changed2: Int, changed3: Int, changed4: Int, changed5: Int,
    ) = composeWith(composer) {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { cancel(); onDismiss(null, null) }) { Text(localized(ChatStrings.cancel)) }
                    Text(localized(ChatStrings.forwardTo), Modifier.padding(start = 8.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                }
                OutlinedTextField(
                    searchState.value as? String ?: "", { searchState.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    placeholder = { Text(localized(ForwardStrings.search)) }, singleLine = true,
                )
                drawSlot(content)
            }
        }
    }
}

/** ForwardScreen's send control: forwards to the chat picked last ([listState]), through [onDoneState]'s callback. */
class ForwardSendAction(
    val rootView: View, val hostActivity: Ref.ObjectRef<*>, val scope: CoroutineScope, val chatInfo: ChatInfo, val chatId: Long?,
    val repo: AccountRepository, val fromChatState: MutableState<Any?>, val listState: MutableState<Any?>, val onDoneState: State<*>,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onDoneState.value as? () -> Any?)?.invoke()
}

/** ForwardScreen's narrow-layout action: clears the error in [errorState] and the picked chat. */
class ForwardViewAction(
    val onDoneState: State<*>, val rootView: View, val scope: CoroutineScope, val errorState: State<*>, val listState: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        (errorState as? MutableState<Any?>)?.value = null
        return Unit
    }
}

/** ForwardScreen's action on the source chat [album]: opens it again (AppCore.currentChatId). */
class ForwardAlbumAction(
    val onDoneState: State<*>, val rootView: View, val scope: CoroutineScope, val chatId: Long?, val album: Album, val listState: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        AppCore.currentChatId.value = AccountRepository.chatKey(album)
        return Unit
    }
}

/** ForwardScreen's repository action: reads the chats of [repo] again into [listState]. */
class ForwardRepositoryAction(
    val rootView: View, val hostActivity: Ref.ObjectRef<*>, val scope: CoroutineScope, val chatId: Long?, val repo: AccountRepository,
    val listState: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        listState.value = repo.chats.value
        return Unit
    }
}

/** Loads the items to forward into [itemsState] (a suspend lambda over the chat and the ids; [continuation] null until run). */
class ChatItemsLoader(val repo: AccountRepository, val itemsState: MutableState<Any?>, val continuation: Any?) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(chat: Any?, ids: Any?, unused: Any?, continuation: Any?): Any? {
        val wanted = (ids as? Set<*>).orEmpty()
        itemsState.value = (chat as? Album)?.chatItems?.filter { it.itemId in wanted }
        return Unit
    }
}

/** Whether a chat ([album]) of [repo] is [chatInfo]'s own chat. */
class AccountChatCallback(val repo: AccountRepository, val chatInfo: ChatInfo, val chatId: Long?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(album: Any?, unused: Any?): Any? = (album as? Album)?.let { AccountRepository.chatKey(it) == AccountRepository.chatKey(chatInfo) } == true
}

/** ForwardScreen's callbacks on a chat (kinds 0–3): each opens the chat it is given, or [chatInfo]'s when given none. */
class ChatIdCallbacks(val chatId: Long?, val chatInfo: ChatInfo, val kind: Int) : (Any?) -> Any? {
    override fun invoke(chat: Any?): Any? {
        AppCore.currentChatId.value = AccountRepository.chatKey((chat as? Album)?.chatInfo ?: chatInfo)
        return Unit
    }
}

/** ForwardScreen's two-value callbacks on [chatInfo] (kinds 0, 1): open [chatInfo]'s chat. */
class ChatIdBiCallbacks(val kind: Int, val chatId: Long?, val chatInfo: ChatInfo) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? = ChatIdCallbacks(chatId, chatInfo, kind).invoke(null)
}

/** ForwardScreen's callbacks on the profile [user] (kinds 0, 1): whether a value names it. */
class UserCallbacks(val chatId: Long?, val user: User2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value == user.userId
}

/** ForwardScreen's two-value callbacks (kinds 0–2): whether the chat id given first is [chatId]. */
class ChatIdBiFunctions(val kind: Int, val chatId: Long?) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? = a == chatId
}

/** ForwardScreen's callback (kind 0): whether the chat id given is [chatId]. */
class ChatIdFunctions(val kind: Int, val chatId: Long?) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any? = a == chatId
}

/** The forward screen's index actions (kind 16): none is running, false. */
class IndexedActions(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = false
}

/** A suspend callback on [chatId] (two values and the continuation): the forward screen has nothing to wait for here. */
class ChatIdSuspendCallback(val chatId: Long?) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?, c: Any?, continuation: Any?): Any? = Unit
}

/** ForwardScreen's navigation (kind 0): closes the forward, back to [chatInfo]'s chat. */
class ForwardNavigationAction(
    val hostActivity: Ref.ObjectRef<*>, val scope: CoroutineScope, val chatId: Long?, val chatInfo: ChatInfo, val clipboard: Any?, val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = ChatIdCallbacks(chatId, chatInfo, kind).invoke(null)
}

/** ForwardScreen's callbacks on its view (kinds 0, 1): whether [rootView] shows (kind 0) or the value is [chatId] (kind 1). */
class ChatViewCallbacks(val chatId: Long?, val rootView: View, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = if (kind == 0) rootView.isShown else value == chatId
}

/** Clears both states (kind 3: the chat the items come from and the items: the forward ends). */
class StatePairAction(val kind: Int, val first: MutableState<Any?>, val second: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        first.value = null
        second.value = null
        return Unit
    }
}

/**
 * The forward of the selected items [ids] of [chat] (ChatView's selection bar): ForwardScreen over
 * the states that ForwardItemsAction loads (the items, the chat they come from, the chats, the
 * search, loaded, the error); a click on a chat sends the items there (ForwardSendCoroutine,
 * through the core's forwardItems: the copies arrive marked as forwarded), then [onSent] runs with
 * that chat. [onCancel] closes it without sending.
 */
@androidx.compose.runtime.Composable
fun ForwardView(chat: Album, ids: Set<*>, onSent: (Album) -> Unit, onCancel: () -> Unit) {
    // keyed by the chat's key: the load reads the chats again, which makes a new Album of the same chat
    val key = AccountRepository.chatKey(chat)
    val states = androidx.compose.runtime.remember(key, ids) { List(6) { androidx.compose.runtime.mutableStateOf<Any?>(null) } }
    val user = app.model.AppSettings.currentUser.value ?: return
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    androidx.compose.runtime.LaunchedEffect(key, ids) {
        ForwardItemsAction(androidx.compose.ui.text.TextStyle.Default, states[0], states[1], states[2], states[3], states[4], states[5], chat,
            AccountRepository, app.model.AppSettings.instance, ids).invoke()
    }
    val send: suspend (Long, app.model.SendParams, () -> Unit) -> Unit = { chatId, params, onFinished ->
        if (app.model.ApiClient.forwardItems(chat.remoteHostId, chatId, params) != null) onFinished()
        else states[5].value = app.model.ApiClient.lastError.value?.message
    }
    val onSend: (Any?) -> Any? = { picked ->
        val target = picked as Album
        val from = states[1].value as ChatInfo
        val params = app.model.SendParams(target.chatInfo.connectionKind, from, (states[0].value as List<*>).map { (it as app.model.ChatMessage).itemId })
        @Suppress("UNCHECKED_CAST")
        val coroutine = ForwardSendCoroutine(
            send as (Any?, Any?, Any?, Any?) -> Any?, androidx.compose.runtime.mutableStateOf<Any?>(target.chatInfo), params,
            androidx.compose.runtime.mutableStateOf<Any?>({ states[0].value = emptyList<Any?>() }),
            androidx.compose.runtime.mutableStateOf<Any?>({ onSent(target) }), androidx.compose.runtime.mutableStateOf<Any?>(false),
            kotlin.coroutines.Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) {},
        ) as suspend CoroutineScope.() -> Any?
        scope.launch { coroutine(this) }
    }
    val sheet = androidx.compose.material.rememberModalBottomSheetState(androidx.compose.material.ModalBottomSheetValue.Hidden)
    ForwardScreen(
        states[0], states[1], AccountRepository, chat.chatInfo, androidx.compose.runtime.rememberUpdatedState(onSend),
        androidx.compose.runtime.rememberUpdatedState { onCancel() }, androidx.compose.runtime.rememberUpdatedState(onCancel), states[3],
        states[2], androidx.compose.runtime.remember(ids) { androidx.compose.runtime.mutableStateOf<Any?>(ids) }, sheet, states[5],
        androidx.compose.ui.platform.LocalView.current, scope, states[5], chat.id, chat, user, { _, _ -> onCancel() }, states[4], true,
        androidx.compose.runtime.remember { Ref.ObjectRef<Any?>() }, androidx.compose.ui.platform.LocalClipboardManager.current,
    ).invoke(androidx.compose.runtime.currentComposer, 0)
}
