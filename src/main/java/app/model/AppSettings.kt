package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.call.ActiveCall
import chatcore.ChatEngine
import chatcore.EngineUser
import chatcore.hideUser
import kotlinx.coroutines.flow.Flow
import errors.ErrorKind
import common.DatabaseStatus
import common.DatabaseStatusError
import common.DatabaseStatusOk
import state.AppCore

/**
 * The app's settings record. Its companion is the core facade: the state that the UI shows from
 * the chat core and the calls that go down to it (com.ixvinia.common.platform.core() returns it).
 */
open class AppSettings {
    /** The chats (the companion's albums), as callers holding a settings record read them. */
    val albums: MutableState<List<Chat>> get() = Companion.albums

    // The record: the app's settings as they are exported and imported (AppSettingsSerializer,
    // "com.ixvinia.common.model.AppSettings"). A null field is a setting that the export leaves out.
    var networkConfig: NetCfg? = null
    var networkProxy: NetworkProxy? = null
    var privacyEncryptLocalFiles: Boolean? = null
    var privacyAskToApproveRelays: Boolean? = null
    var privacyAcceptImages: Boolean? = null
    var privacyLinkPreviews: Boolean? = null
    var privacyChatListOpenLinks: ChatListOpenLinks? = null
    var privacyShowChatPreviews: Boolean? = null
    var privacySaveLastDraft: Boolean? = null
    var privacyProtectScreen: Boolean? = null
    var privacyMediaBlurRadius: Int? = null
    var notificationMode: NotificationMode? = null
    var notificationPreviewMode: NotificationPreviewMode? = null
    var webrtcPolicyRelay: Boolean? = null
    var webrtcICEServers: List<String>? = null
    var confirmRemoteSessions: Boolean? = null
    var connectRemoteViaMulticast: Boolean? = null
    var connectRemoteViaMulticastAuto: Boolean? = null
    var developerTools: Boolean? = null
    var confirmDBUpgrades: Boolean? = null
    var androidCallOnLockScreen: AndroidCallOnLockScreen? = null
    var iosCallKitEnabled: Boolean? = null
    var iosCallKitCallsInRecents: Boolean? = null
    var uiProfileImageCornerRadius: Float? = null
    var uiChatItemRoundness: Float? = null
    var uiChatItemTail: Boolean? = null
    var uiColorScheme: String? = null
    var uiDarkColorScheme: String? = null
    var uiCurrentThemeIds: Map<String, String>? = null

    /** The theme overrides (app.theme.ThemeOverrides). */
    var uiThemes: List<*>? = null
    var oneHandUI: Boolean? = null
    var chatBottomBar: Boolean? = null

    /** Rejects the offered call [call]: the caller hears that it ended (Java callers use AppSettings.current). */
    fun rejectCall(call: app.call.messages.Call) {
        app.sound.RingtonePlayback.stop()
        ApiClient.apiRejectCall(call)
    }

    /** The controller of the chat core, as the screens' actions reach it from the record they hold. */
    @get:JvmName("apiOfFacade")
    val api: ApiClient get() = ApiClient

    @get:JvmName("apiClientOfFacade")
    val apiClient: ApiClient get() = ApiClient

    /** [apiClient], as other callers name it. */
    val sessionApi: ApiClient get() = ApiClient

    /** What follows a restore of the data files from their backups (FileRestoreAction). */
    val restore: RestoreCallback get() = RestoreCallback

    /** The chats and group members that the UI shows. */
    val repository: AccountRepository get() = AccountRepository

    /** [repository], as other callers name it (the main chats context). */
    val accountRepository: AccountRepository get() = AccountRepository

    /** [repository], as the contact actions reach it from the record they hold. */
    val accounts: AccountRepository get() = AccountRepository

    /** Shows the connection stats that the core gave for [contact] in its chat ([AccountRepository.loadChat]). */
    fun load(rhId: Long?, contact: Contact, stats: ConnectionStats) = accounts.loadChat(rhId, contact, stats)

    /** The id of the open chat (the id in state.AppCore.currentChatId's key), as the chat list reads it from the record it holds. */
    val selectedId: State<Long?> get() = derivedStateOf { AppCore.currentChatId.value?.substringAfter(':')?.toLongOrNull() }

    /** The secondary chats context, null while none is open. */
    val accountRepositoryState: MutableState<AccountRepository?> get() = secondaryChatsContext

    companion object {
        /** The back press's handler while a sheet is open: true keeps the sheet (it handled the press); null lets the sheet close. */
        @JvmField var backHandler: (() -> Boolean)? = null

        /** Member [groupMemberId] as the open group's members list holds it now (app.chat.ui.PageLoaders); null once it is gone. */
        @JvmStatic
        fun loadPage(groupMemberId: Long): GroupMember? = AccountRepository.groupMembers.value.firstOrNull { it.groupMemberId == groupMemberId }

        /** Whether the app runs its self-checks when a screen asks for them (app.flow.DebugFlagCheckAction). */
        @JvmField val debugFlag: MutableState<Boolean> = mutableStateOf(false)

        /** Set when the app's preferences are to go back to their defaults at the next check (app.flow.FlagResetAction). */
        @JvmField val resetFlag: MutableState<Boolean> = mutableStateOf(false)

        /** The settings' defaults (RefreshCoroutine and SyncCoroutine reset FlagHolder's flag to [SettingDefaults.enabled]). */
        @JvmField val defaults = SettingDefaults()

        /** How many times a settings row passed its edited value on (app.callbacks.SectionRowRenderer.updateCounter). */
        @JvmField val counter: MutableState<Int> = mutableStateOf(0)

        /** Whether the user passed the app's authentication (app.flow.StateHandler sets it from a login result). */
        private val loggedIn: MutableState<Boolean> = mutableStateOf(false)

        /** [loggedIn] as StateHandler reads it. */
        @JvmStatic fun loginFlag(): MutableState<Boolean> = loggedIn

        /** Whether a panel may open over the screen (StateUpdateAction): not while the app lock hides the app. */
        @JvmStatic fun shouldShowPanel(): Boolean = !lockOn.value || loggedIn.value

        /** Set when the user cancelled the app's authentication. */
        @JvmField val authCancelled: MutableState<Boolean> = mutableStateOf(false)

        /**
         * The connection's state ([app.ui.Disconnected] while it is down); the app going to the
         * background sets it to an empty list (its type lets that caller name the list's type).
         */
        @JvmField val connectionState: MutableState<in List<Any>> = mutableStateOf<Any?>(emptyList<Any>())

        /** The screen and the chat id that ResetOnDisconnect keeps when the connection goes down. */
        @JvmField val savedScreenState: MutableState<Any?> = mutableStateOf(null)
        @JvmField val savedChatId: MutableState<Long?> = mutableStateOf(null)

        /** Whether the app lock is on (the biometricLock preference, state.AppCore's launchAuth), as ConfigLoaderLambda turns it on. */
        @JvmStatic fun lockState(): MutableState<Boolean> = lockOn

        private val lockOn = object : MutableState<Boolean> {
            override var value: Boolean
                get() = ApiClient.getPrefs().biometricLock.state.value
                set(on) = ApiClient.getPrefs().biometricLock.set(on)
            override fun component1() = value
            override fun component2(): (Boolean) -> Unit = { value = it }
        }

        /** Shows [info] in place of its chat's info in the chats list ([rhId] is the remote host). */
        fun syncContentInfo(rhId: Long?, info: ChatInfo) = AccountRepository.updateChat(rhId, info)

        /** Whether the system clipboard holds a clip (kept by a listener on the clipboard). */
        val clipboardHasContent: MutableState<Boolean> = mutableStateOf(false)

        /** The facade as Java callers reach it (`AppSettings.instance`). */
        @JvmField
        val instance: AppSettings = AppSettings()

        /** [instance], as the settings' screens name the facade they draw with (app.ui.sections.ScreenContent). */
        @JvmField
        val DEFAULT: AppSettings = instance

        /** The controller of the chat core: the calls that go down to it. */
        @JvmField
        val apiClient: ApiClient = ApiClient

        @JvmStatic
        val api: ApiClient get() = ApiClient

        @JvmStatic
        val controller: ApiClient get() = ApiClient

        @JvmStatic
        val client: ApiClient get() = ApiClient

        /** The chats and group members that the UI shows (Java callers read the field). */
        @JvmField
        val repository: AccountRepository = AccountRepository

        /** The listed chat whose id is [id], null when none is (Java callers: `AppSettings.findAlbum(id)`). */
        @JvmStatic
        fun findAlbum(id: Long): Album? = AccountRepository.findAlbum(id)

        /** The main chats context: the chats and the open group's members (chatModel.chatsContext). */
        val chatsContext: AccountRepository get() = AccountRepository

        /** [chatsContext], as other callers name it. */
        val accountRepository: AccountRepository get() = AccountRepository

        /**
         * The context of a second chat view open beside the main one (a member's chat with the
         * group's admins); null while none is open. What changes a group's members updates it too.
         */
        @JvmField
        val secondaryChatsContext: MutableState<AccountRepository?> = mutableStateOf(null)

        /** [secondaryChatsContext], as other callers name it. */
        val accountRepositoryState: MutableState<AccountRepository?> get() = secondaryChatsContext

        /** [chatsContext] and [secondaryChatsContext], as the cache clearing jobs (Java) read them. */
        @JvmField
        val accountRepo: AccountRepository = AccountRepository

        @JvmField
        val accountState: MutableState<AccountRepository?> = secondaryChatsContext

        /** [secondaryChatsContext], as other callers name it. */
        val activeRepository: MutableState<AccountRepository?> get() = secondaryChatsContext

        /** The session of this device with a linked desktop (app.connection.connect fills it), null while none is open. */
        @JvmField
        val sessionState: MutableState<SessionInfo?> = LinkedSessionState(mutableStateOf(null))

        /** Reads the app's preferences again from their file (SettingsRepository.storeFile). */
        @JvmStatic
        fun reload() {
            SettingsRepository.storeFile = SettingsRepository.storeFile
        }

        /** [sessionState], as ClearSessionJob clears it. */
        @JvmField
        val pending: MutableState<SessionInfo?> = sessionState

        /** The chat layout's state, as the forward screen reads it: a state that holds the state of the ChatLayoutState. */
        @JvmStatic
        val layoutState: MutableState<Any?> = mutableStateOf(mutableStateOf(ChatLayoutState()))

        /** What the core pushes to its profiles (new contacts, messages, group changes). */
        val events: Flow<CoreEvent> get() = ApiClient.events

        /** The open chat's screen state (its error and the picture it shows), as the chat list's rows read it; null while none is set. */
        @JvmField
        val screenState: MutableState<app.chat.ui.ScreenState?> = mutableStateOf(null)

        /** The id of the open chat (the id in state.AppCore.currentChatId's key), whose composer state [screenState] holds. */
        val currentChatId: State<Long?> get() = instance.selectedId

        /** What waits to be shared into a chat (a [app.ui.ChatPanelState]); null while nothing does. */
        @JvmField
        val panel: MutableState<Any?> = mutableStateOf(null)

        /** The chats of the current user ([AccountRepository.chats]), as the chat screens name them. */
        @JvmField
        val albums: MutableState<List<Chat>> = AccountRepository.chats

        /** The text that the chat list's search filters the chats by; null while there is none. */
        @JvmField
        val contentFilter: MutableState<String?> = mutableStateOf(null)

        /** The app's preferences (ApiClient.getPrefs()). */
        fun preferences(): AppPreferences = ApiClient.getPrefs()

        /** The active profile, null until the core has one. */
        @JvmField
        val currentUser: MutableState<User2?> = mutableStateOf(null)

        /** The id of the active profile ([currentUser]), null until the core has one; Java names it currentUserId(). */
        @JvmStatic
        @JvmName("currentUserId")
        fun activeUserIdOrNull(): Long? = currentUser.value?.userId

        /** The chats whose new messages play the chat's sound: each a profile's id and the chat's id (as text). */
        @JvmField
        val soundChats: MutableState<List<Pair<Long?, String>>> = mutableStateOf(emptyList())

        /** Every profile of the core; null until the core's profiles have been read. */
        @JvmField
        val users: MutableState<List<User2>?> = mutableStateOf(null)

        /** Every profile of the core with its unread count, as the profile lists read them; loadUsers fills it. */
        @JvmField
        val items: androidx.compose.runtime.snapshots.SnapshotStateList<UserInfo> = androidx.compose.runtime.mutableStateListOf()

        @JvmField
        val activeCall: MutableState<ActiveCall?> = mutableStateOf(null)

        /** The commands for the call page, sent to it in order by the call view (WebRTCView). */
        @JvmField
        val callCommands: androidx.compose.runtime.snapshots.SnapshotStateList<app.call.messages.BaseRecord> =
            androidx.compose.runtime.mutableStateListOf()

        /** Whether the call view is shown over the app. */
        @JvmField
        val showCallView: MutableState<Boolean> = mutableStateOf(false)

        /** Whether the dialog of a composable that shows one is visible; that composable's cleanup (app.chat.ui2.ActionRunner kind 0) hides it when it leaves. */
        @JvmField
        val dialogVisible: MutableState<Boolean> = mutableStateOf(false)

        /** The facade as Java callers reach it for calls (`AppSettings.current.rejectCall(...)`). */
        @JvmField
        val current: AppSettings = instance

        /** The current profile (currentUser), as the theme editor's Java handlers read it. */
        @JvmField
        val userState: MutableState<User2?> = currentUser

        /** The remote host that the app is connected to: none, this device's core is the only one here. */
        @JvmStatic
        fun getCurrent(): Any? = null

        /** [instance], under the name that other Java callers read. */
        @JvmField
        val INSTANCE: AppSettings = instance

        /** The calls offered to the current user and still open, by the contact's id (its direct chat). */
        @JvmField
        val activeCalls: MutableMap<Long, app.call.messages.Call> = androidx.compose.runtime.mutableStateMapOf()

        /** Null until chats start loading, false while they load, true once loaded. */
        @JvmField
        val chatsLoaded: MutableState<Boolean?> = mutableStateOf(null)

        /** Whether the app offers only the basic actions: the chats have not loaded yet. */
        @JvmStatic
        fun isLimited(): Boolean = chatsLoaded.value != true

        /** Whether the chats have loaded, so an accepted request's chat can open at once (app.chat.ui.ConversationAction; else it asks first). */
        @JvmStatic
        fun isReady(): Boolean = !isLimited()

        /** The repository's state as last read from the core (LoadSyncStateCoroutine); null before. */
        @JvmField
        val activeState: MutableState<RepositoryState?> = mutableStateOf(null)

        @JvmField
        val newChatSheetOpen: MutableState<Boolean> = mutableStateOf(false)

        /** The link of a connection being made, shown instead of the user list while set. */
        @JvmField
        val pendingConnection: MutableState<String?> = mutableStateOf(null)

        @JvmField
        val showProgress: MutableState<Boolean> = mutableStateOf(false)

        /** The id of the chat that is open (the contact's or the group's id); null when none is. */
        @JvmField
        val selectedId: MutableState<Long?> = mutableStateOf(null)

        /** [selectedId], as the chat list's rows name it. */
        val selectedAccountId: MutableState<Long?> get() = selectedId

        /** [selectedId], as the list's selection coroutines set it (Java callers read the field). */
        @JvmField
        val selectedIdState: MutableState<Long?> = selectedId

        /** The chat entry that a closeable modal shows (app.chat.ui2.ModalContentFunction kind 3); null when none is. */
        @JvmField
        val chatEntry: MutableState<ChatEntry?> = mutableStateOf(null)

        /** [chatEntry], as the chat layout's modal bodies (app.chat.layout.ModalContentRenderer) read it. */
        @JvmField
        val currentEntry: MutableState<ChatEntry?> = chatEntry

        /** The key of the chat that is open (state.AppCore.currentChatId), as the invite callers name it; null when none is. */
        val selectedInvite: MutableState<String?> get() = AppCore.currentChatId

        /** The key of the chat that is open (state.AppCore.currentChatId), as the chat's close actions name it. */
        val pendingId: MutableState<String?> get() = AppCore.currentChatId

        /** The chats of the current user, as the chat openers name them. */
        val chats: AccountRepository get() = AccountRepository

        /** The chats of the current user, as the contact and chat actions reach them. */
        @JvmField
        val accounts: AccountRepository = AccountRepository

        /** What posts the notifications of new items (NtfManager, once the app has started); null before. */
        @JvmField
        val notifierState: MutableState<Notifier?> = mutableStateOf(null)

        /** What kind of error the error screen shows, when the start failed. */
        @JvmField
        var errorKind: ErrorKind? = null

        /**
         * What the chat's start found of its database: null until the start has opened it (or
         * failed to), then DatabaseStatusOk or the problem that the start reported.
         */
        val databaseStatus: State<DatabaseStatus?> = derivedStateOf {
            when (AppCore.storageReady.value) {
                null -> null
                true -> DatabaseStatusOk
                false -> DatabaseStatusError(AppCore.errorMessage.value ?: "")
            }
        }

        /** Whether the current profile's chats, as the list holds them, are not empty (a state that the panes observe). */
        fun hasChats(): Boolean = AccountRepository.chats.value.isNotEmpty()

        /** Reads the core's profiles into users and currentUser. */
        fun loadUsers() {
            val list = ChatEngine.listUsers().map { it.toUser() }
            users.value = list
            items.clear()
            items.addAll(list.map { UserInfo(it, 0) })
            currentUser.value = list.firstOrNull { it.activeUser }
        }

        /** Creates a profile with this name in the core and makes it the current user. */
        fun createUser(displayName: String, fullName: String = ""): User2 {
            val user = ChatEngine.createActiveUser(displayName, fullName).toUser()
            loadUsers()
            chatsLoaded.value = true
            return user
        }

        /** Makes another stored profile the current one. */
        fun setActiveUser(userId: Long) {
            ChatEngine.setActiveUser(userId)
            loadUsers()
        }

        /** Hides the profile [userId] behind [password] in the core. */
        fun hideUser(userId: Long, password: String) {
            ChatEngine.hideUser(userId, password)
            loadUsers()
        }

        private fun EngineUser.toUser(): User2 = User2(userId, displayName, fullName, activeUser, viewPwd != null)

        /** The new chat sheet's pending connection and link (app.settings.ui2.DeferredAction reads it); null: none. */
        @JvmField
        val chatState: MutableState<ChatSnapshot?> = mutableStateOf(null)

        /** The chats of the active profile (AccountRepository.chats), as Java callers read the state. */
        @JvmField
        val chatsAtomic: MutableState<List<Album>> = AccountRepository.chats

        /** The linked-device configuration (an AppConfig) that the settings show. */
        @JvmField
        val config: MutableState<Any?> = mutableStateOf(AppConfig(BasicMode(emptyList()), ConfigLink("")))

        /** [config], as the settings' actions name it. */
        @JvmField
        val appConfig: MutableState<Any?> = config

        /** The core's profiles ([users]) as a live list; empty while none were read. */
        @JvmField
        val pendingKeys: List<User2> = object : AbstractList<User2>() {
            override val size: Int get() = users.value?.size ?: 0
            override fun get(index: Int): User2 = users.value!![index]
        }

        /** The path that the composer's state was submitted under last (app.chat.ui.PlaybackParts); null: none. */
        @JvmField
        val currentKey: MutableState<String?> = mutableStateOf(null)

        /** Clears the new chat sheet's state ([chatState]). */
        @JvmStatic
        fun reset() {
            chatState.value = null
        }
    }
}

/** The chat model as the group members' background jobs hold it (its repository: the chats context). */
typealias SyncContext = AppSettings.Companion

/** The chat model as the group profile's actions hold it. */
typealias Repository = AppSettings.Companion

/** The core facade as the player's session switch names it (`Core.api`). */
typealias Core = AppSettings

/** The chat model as the chat list's selection check holds it. */
typealias SelectionModel = AppSettings
