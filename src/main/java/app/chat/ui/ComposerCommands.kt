package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AccountRepository
import app.model.Album
import app.model.ChatInfo
import app.model.DirectChat
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The composer's slash commands: the commands that the chat's contact (a bot) offers in its
// profile, listed while the draft starts with "/" (PathNavigationCoroutine), and a command picked
// from the list (LoadPageAction).

/** The composer's text as Java builds it: [text] and its selection, packed as TextRange's long. */
open class ChatItem(@JvmField val text: String = "", @JvmField val selection: Long = 0L)

/** The composer's text once cleared (ActionHandler kind 17): empty, the cursor at the start. */
class AutoScrollTracker : ChatItem()

/**
 * The composer's state as the command code reads and writes it: its [input]; the other values
 * (a preview, a quoted item, whether a send is in progress) are those of the Java constructor,
 * whose last int marks the values left at their defaults.
 */
class SettingsState(
    @JvmField val input: ChatItem = ChatItem(),
    @JvmField val parsed: Any? = null,
    @JvmField val live: Any? = null,
    @JvmField val preview: Any? = null,
    @JvmField val contextItem: Any? = null,
    @JvmField val inProgress: Boolean = false,
    @JvmField val extra: Any? = null,
    @JvmField val mask: Int = 0,
) {
    /** The draft of an edit: [item]'s text, with the item as the one being edited. */
    constructor(item: app.model.MessageItem) : this(ChatItem(item.text), contextItem = PlaceholderContent(item))

    /** Whether a send is in progress ([inProgress]), as DelayedFlagUpdate reads it. */
    val busy: Boolean get() = inProgress

    /** PendingStatus while a send is in progress, else null (StatusObserverCoroutine completes it). */
    @JvmField val status: Any? = if (inProgress) PendingStatus else null

    /** The media that the draft attaches (its preview, when it is one), as PlaybackCoroutine sends it. */
    @JvmField val attachment: Payload? = preview as? Payload

    /** Whether the send in progress shows its progress: set once it lasted a second (DelayedFlagUpdate). */
    var showBusy: Boolean = false
        private set

    /** This state with [showBusy] set. */
    fun copy(showBusy: Boolean): SettingsState =
        SettingsState(input, parsed, live, preview, contextItem, inProgress, extra, mask).also { it.showBusy = showBusy }

    companion object {
        /**
         * [state] with the values given in place of its own (Java's copy, ActionHandler): the
         * input, parsed text, live message, preview, context item, whether a send is in progress,
         * whether it shows its progress and the extra value; a set bit n of [mask] keeps the
         * state's own n-th value.
         */
        @JvmStatic
        fun copy(
            state: SettingsState, input: ChatItem?, parsed: Any?, live: Any?, preview: Any?, contextItem: Any?,
            inProgress: Boolean, showBusy: Boolean, extra: Any?, mask: Int,
        ): SettingsState {
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            return SettingsState(
                if (keeps(0)) state.input else input ?: ChatItem(),
                if (keeps(1)) state.parsed else parsed,
                if (keeps(2)) state.live else live,
                if (keeps(3)) state.preview else preview,
                if (keeps(4)) state.contextItem else contextItem,
                if (keeps(5)) state.inProgress else inProgress,
                if (keeps(7)) state.extra else extra,
                state.mask,
            ).copy(if (keeps(6)) state.showBusy else showBusy)
        }
    }
}

/** The composer state's status while a send is in progress (SettingsState.status). */
object PendingStatus

/** The chat's draft (a String, as ChatView keeps it) seen as the composer's state: a state set here sets the draft to its text. */
class DraftInput(private val draft: MutableState<Any?>) : MutableState<SettingsState> {
    override var value: SettingsState
        get() = SettingsState(ChatItem((draft.value as? String).orEmpty()))
        set(state) { draft.value = state.input.text }

    override fun component1(): SettingsState = value

    override fun component2(): (SettingsState) -> Unit = { value = it }
}

/** A command as the command list hands it on: its keyword ([name]) and the text that follows it, if any. */
class CommandItem(@JvmField val name: String, @JvmField val argument: String?)

/** The keywords of the commands that the chat offers: its contact's profile's, none in other chats. */
fun ChatInfo.folders(): List<String?> =
    (this as? DirectChat)?.contact?.profile?.preferences?.commands.orEmpty().map { it.keyword }

/** The command list's filter. */
object ChatCommandMenuKt {
    /** The keywords of [all] that start with [typed], in their order (case ignored). */
    @JvmStatic
    fun matchFolders(typed: String, all: List<String?>): List<String?> = all.filter { it?.startsWith(typed, ignoreCase = true) == true }
}

/** Closes the command list ([list]) once the draft no longer starts with "/". */
class ChatCommandMenu(
    private val tab: MutableState<String?>,
    private val list: MutableState<List<String?>?>,
    private val sheet: MutableState<Any?>,
    private val offset: Animatable<*, *>,
    private val closed: Float,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        list.value = null
        tab.value = null
        @Suppress("UNCHECKED_CAST")
        (offset as Animatable<Float, *>).snapTo(closed)
    }
}

/** After a command was picked: the command list ([page]) closes, and so does its offset. */
class PageLoader(
    private val page: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val offset: Animatable<*, *>,
    private val closed: Float,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.value = null
        @Suppress("UNCHECKED_CAST")
        (offset as Animatable<Float, *>).snapTo(closed)
    }
}

/**
 * The composer's command list: while the draft in [draft] starts with "/", the commands of [album]'s
 * contact that match it, each as "/keyword" and its label; a click runs the command (LoadPageAction).
 */
@Composable
fun ComposerCommandMenu(host: AccountRepository, album: Album, draft: MutableState<Any?>) {
    val commands = (album.chatInfo as? DirectChat)?.contact?.profile?.preferences?.commands.orEmpty()
    if (commands.isEmpty()) return
    val scope = rememberCoroutineScope()
    val input = remember(draft) { DraftInput(draft) }
    val shown = remember { mutableStateOf<List<String?>?>(null) }
    val sheet = remember { mutableStateOf<Any?>(null) }
    val tab = remember { mutableStateOf<String?>(null) }
    val offset = remember { Animatable(0f) }
    val loading = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(draft.value) { PathNavigationCoroutine(input, sheet, shown, album, scope, tab, offset, 0f).invoke(this) }
    val keys = shown.value ?: return
    Column(Modifier.fillMaxWidth()) {
        for (command in commands.filter { it.keyword in keys }) {
            @Suppress("UNCHECKED_CAST")
            val pick = LoadPageAction(CommandItem(command.keyword, null), input as MutableState<*>, host, album, scope, shown as MutableState<*>, loading, error, offset, 0f)
            Row(Modifier.fillMaxWidth().clickable { pick.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(command.text, Modifier.padding(end = 12.dp))
                Text(command.label, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** Builds a chat's own choice for a setting (SwitchAction kinds 1 and 2): on or off. */
class ModeBuilder {
    fun build(enabled: Boolean): model.Mode = model.Mode(enabled)
}
