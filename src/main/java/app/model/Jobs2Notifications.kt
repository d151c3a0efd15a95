package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

// What the notification job (NotificationJob.kt) calls: the new chat entry it is given, the
// store of chat infos it updates, the flow of notification items (SettingItem: title and text)
// that it emits to, and the per-sender state it initialises.

/** Who sent an item and which item it is; the sender is null for an item without one (sent by the user). */
class EntryDetails(val sender: GroupMember?, val item: MessageItem? = null)

/** A new entry of a chat as the notifier gets it: the chat's info and the item's details. */
class ChatEntry(val info: ChatInfo, val details: EntryDetails) {
  /** The remote host that the entry came from, as the invite callers read it: null, this device's core (the only one here). */
  val id: Long? get() = null

  /** The chat's id. */
  val chatId: Long get() = info.id

  /** The entry's place in a sorted list (the list's sort compares it): its chat's id. */
  @JvmField val rank: Long = info.id

  /** The remote host of the entry (its [id]), as the settings panel's info row names it. */
  val mostCommonChar: Long? get() = id

  /** The entry's item, as the chat opener reads it. */
  val item: EntryItemRef get() = EntryItemRef(details.item)

  /** Whether the entry's chat is hidden; the core keeps no hidden chats here. */
  fun isHidden(): Boolean = false

  /** Whether the chat's name holds [query] (any case); an empty query matches every entry. */
  fun matchesQuery(query: String): Boolean = info.displayName.contains(query, ignoreCase = true)
}

/** The name that a notification shows for a member. */
fun GroupMember.displayName(): String = localDisplayName

/** A notification item: its title (who it is from) and its text. */
class SettingItem(val title: String, val text: String) {
  /** The vault's confirmation status; LockVaultAction locks only after an app.ui.OkConfirmation. */
  val status: MutableState<Any?> = mutableStateOf(null)

  /** The account whose vault is locked; null when none is confirmed. */
  val account: MutableState<String?> = mutableStateOf(null)

  private val vault = VaultStore()

  /** The vault that LockVaultAction locks (no backing field: the companion's [store] is a static field). */
  val store: VaultStore get() = vault

  /** Whether the vault's session is active; a failed lock marks it inactive. */
  val sessionActive: MutableState<Boolean> = mutableStateOf(true)

  companion object {
    /** The state of the notifications of each sender (see SettingItemStore). */
    @JvmField
    val store: SettingItemStore = SettingItemStore()

    /** The controller of the chat core, as the group's session loader reaches it (app.settings.ui2.SessionLoader). */
    val api: ApiClient get() = ApiClient

    /** The item that a job takes where it stands for the app's chat model, not for one notification (SessionLoader's source). */
    val current: SettingItem by lazy { SettingItem("", "") }

    /** The call sessions handed on by the call screens (AwaitQueueLambda, ClearQueueLambda). */
    @JvmField
    val queue: CallSessionQueue = CallSessionQueue()

    /** The key of the chat that is open (state.AppCore.currentChatId); null when none is. */
    @JvmStatic
    val activeKey: MutableState<String?> get() = state.AppCore.currentChatId

    /** The call that is going on (the core facade's activeCall). */
    val activeCall: MutableState<app.call.ActiveCall?> get() = AppSettings.activeCall

    /** The media toggles queued for the call's media side. */
    val pendingToggles: androidx.compose.runtime.snapshots.SnapshotStateList<app.call.messages.MediaToggle> = androidx.compose.runtime.mutableStateListOf()

    /** The chats' entries as the cards look them up by item. */
    val entries: MutableState<List<ChatEntry>> = mutableStateOf(emptyList())

    /** The prompt that waits to be shown; null when none does. */
    val pendingPrompt: MutableState<PendingPrompt?> = mutableStateOf(null)

    /** What the profiles' screen has selected; null when nothing is. */
    val selection: MutableState<Any?> = mutableStateOf(null)

    /** Whether the profiles' screen waits on the core; null counts as not busy. */
    val isBusy: MutableState<Boolean?> = mutableStateOf(null)

    /** The profiles with their unread counts (AppSettings.items). */
    val participants: List<UserInfo> get() = AppSettings.items

    /** The action that waits to run once the screen is back; null when none does. */
    val pendingAction: MutableState<Any?> = mutableStateOf(null)

    /** The id of the chat that is selected; null when none is. */
    val selectedId: MutableState<Long?> = mutableStateOf(null)

    /** The contacts of the current profile (of its direct chats). */
    val contacts: List<Contact> get() = AccountRepository.chats.value.mapNotNull { (it.chatInfo as? DirectChat)?.contact }

    /** The profile that is picked; null when none is. */
    val selectedUser: MutableState<User2?> = mutableStateOf(null)

    /** Whether the profiles' notice shows. */
    val noticeVisible: MutableState<Boolean> = mutableStateOf(false)
  }
}

/**
 * Whether the notifications of each sender (by remote host and name) have been seen: a new
 * notification initialises the sender's state to not seen; the UI sets it once shown.
 */
class SettingItemStore {
  private val states = HashMap<Pair<Long?, String>, MutableState<Boolean>>()

  fun initState(rhId: Long?, sender: String): MutableState<Boolean> = synchronized(states) {
    val state = states.getOrPut(rhId to sender) { mutableStateOf(false) }
    state.value = false
    state
  }
}

/** The chat infos of the chats that the UI shows (AccountRepository.chats). */
class ChatInfoStore {
  /** Puts [info] in place of the chat's old info (its items stay), or lists the chat when it is new. */
  fun update(rhId: Long?, info: ChatInfo) {
    val repository = AccountRepository
    val old = repository.chats.value.getOrNull(repository.indexOfChat(rhId, info))
    repository.putChat(rhId, info, Chat(rhId, info, old?.chatItems ?: emptyList()))
  }
}

/**
 * The notifications that jobs post: emitTo sends one item (title, text) to [items], which the
 * notifier collects.
 */
class SettingItemFlow {
  val store: ChatInfoStore = ChatInfoStore()

  private val flow = MutableSharedFlow<SettingItem>(replay = 0, extraBufferCapacity = 64)

  val items: SharedFlow<SettingItem> = flow.asSharedFlow()

  /** Posts a notification with [title] and [text]; false when the flow's buffer was full. */
  fun emitTo(title: String, text: String): Boolean {
    val item = SettingItem(title, text)
    return flow.tryEmit(item)
  }
}

private val settingItems = SettingItemFlow()

/** The notifications flow that NotificationJob posts to. */
val SettingsRepository.Companion.item: SettingItemFlow get() = settingItems
