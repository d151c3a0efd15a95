package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import chatcore.ChatEngine
import chatcore.changeConnectionUser
import chatcore.chatMarks
import chatcore.chatLabels
import chatcore.createGroupLink
import chatcore.deleteGroup
import chatcore.deleteContact
import chatcore.groupLink
import chatcore.isGroupLink
import chatcore.memberInfo
import chatcore.switchMember
import chatcore.syncMemberRatchet
import chatcore.joinGroupByLink
import chatcore.removeMembers
import chatcore.setGroupLinkRole
import chatcore.setGroupAlias
import chatcore.setItemTimer
import chatcore.updateGroupProfile
import chatcore.EngineEvent
import chatcore.EngineException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.serializer
import app.theme.themeStore

/** How much the app logs, least first. */
enum class LogLevel { DEBUG, INFO, WARNING, ERROR }

/**
 * A stored value that screens hand around (a Boolean or a String): [get] reads it, [set] writes it
 * (Java callers invoke the fields). Untyped, as every first-commit caller names it; SharedPreference
 * is the app's preferences' typed kind of it.
 */
open class AppStateHolder(@JvmField val get: () -> Any?, @JvmField val set: (Any?) -> Unit) {
    /** [get], as other callers name it. */
    @JvmField val read: () -> Any? = get

    /** [set], as other callers name it. */
    @JvmField val write: (Any?) -> Unit = set

    /** [get], as other callers name it. */
    @JvmField val getter: () -> Any? = get

    /** [set], as the settings' handlers (app.flow.StateHandler) name it. */
    @JvmField val setter: (Any?) -> Unit = set

    /** [get], as ProfileBuilder names it. */
    @JvmField val valueProvider: () -> Any? = get

    /** The value as a state that reads [get] each time (PromptIfMultipleJob: whether to ask first). */
    @JvmField val promptEnabled: androidx.compose.runtime.State<Any?> = object : androidx.compose.runtime.State<Any?> {
        override val value: Any? get() = get()
    }
}

/**
 * One app preference: [get] reads it, [set] writes it (Java callers invoke the fields:
 * `ApiClient.getPrefs().laNoticeShown.get.invoke()`; Kotlin callers get the typed functions).
 * The values live in SettingsRepository.
 */
@Suppress("UNCHECKED_CAST")
class SharedPreference<T>(private val typedGet: () -> T, private val typedSet: (T) -> Unit) : AppStateHolder(typedGet, { typedSet(it as T) }) {
    /** The value, typed. */
    fun get(): T = typedGet()

    /** Writes [value]. */
    fun set(value: T) = typedSet(value)

    /** Writes [value] ([set]), as a switch's change handler does. */
    fun onChange(value: T) = set(value)

    /** The value as Compose state: read again whenever a preference is written. */
    val state: State<T> by lazy { derivedStateOf { SettingsRepository.changes.intValue; get() } }
}

/** The app's preferences, each read and written through SettingsRepository under its key. */
open class AppPreferences internal constructor() {
    /** These preferences, for the callers that read them as ApiClient.settings() (the getter's call). */
    operator fun invoke(): AppPreferences = this

    /** The preferences of the chat's appearance (its bubbles' style). */
    val chat: ChatAppearance get() = ChatAppearance

    /** The user's stored themes (ThemeStore's list), as the theme editor reads and writes them. */
    @JvmField val listHolder: SharedPreference<List<app.theme.ThemeOverrides>> =
        SharedPreference({ ApiClient.themeStore.customThemes() }, { ApiClient.themeStore.saveCustomThemes(it) })

    /** The stored themes as a chat's theme sync (app.chat.ui.StateSyncJob) reads them. */
    @JvmField val themeSync: ThemeSync = ThemeSync { ApiClient.themeStore.customThemes() }

    /** The app's loading flag (a connection being moved to another profile clears it first). */
    @JvmField val loading: LoadingFlag = LoadingFlag()

    /** Whether a list section shows its secondary entries too ("show more", app.chat.ui.ModalContentLambda4 kind 5). */
    @JvmField val listPreference: SharedPreference<Boolean> = SettingsRepository.boolPref("listShowMore", false)

    /** Whether link sections show the link itself rather than its action (app.chat.ui.ModalContentLambda4 kind 5). */
    @JvmField val featurePreference: SharedPreference<Boolean> = SettingsRepository.boolPref("linkSections", false)

    /** Whether the user is logged in to the app (StateUpdateAction's kind 2 pauses the screen while not). */
    @JvmField val loggedIn: SharedPreference<Boolean> = SettingsRepository.boolPref("loggedIn", false)

    /** The settings' context option (SectionBodyLambda's switch row). */
    @JvmField val contextOption: SharedPreference<Boolean> = SettingsRepository.boolPref("contextOption", false)

    /** Whether notifications are on. */
    @JvmField val notifications: SharedPreference<Boolean> = SettingsRepository.boolPref("notifications", true)

    /** Whether warnings are logged. */
    @JvmField val warnings: SharedPreference<Boolean> = SettingsRepository.boolPref("warnings", true)

    /** Whether logging stays quiet. */
    @JvmField val quietMode: SharedPreference<Boolean> = SettingsRepository.boolPref("quietMode", false)

    /** [quietMode], as other callers name it (logging limited to errors). */
    @JvmField val limitLogging: SharedPreference<Boolean> = quietMode
    @JvmField val logLevel: SharedPreference<LogLevel> = SettingsRepository.enumPref("logLevel", LogLevel.WARNING)
    @JvmField val debugLogs: SharedPreference<Boolean> = SettingsRepository.boolPref("debugLogs", false)
    /** [debugLogs], as the call view's command log reads it. */
    @JvmField val debugLogging: SharedPreference<Boolean> = debugLogs
    @JvmField val developerMode: SharedPreference<Boolean> = SettingsRepository.boolPref("developerMode", false)

    /** Whether the notice offering local authentication was shown (it is offered once). */
    @JvmField val laNoticeShown: SharedPreference<Boolean> = SettingsRepository.boolPref("laNoticeShown", false)

    /** Whether the notice about the dark theme was shown (app.flow.AppDialogs.showDarkModeDialog). */
    @JvmField val themeNoticeShown: SharedPreference<Boolean> = SettingsRepository.boolPref("themeNoticeShown", false)

    /** The alpha of the app's bars over content (1: opaque). */
    @JvmField val uiAlpha: SharedPreference<Float> = SettingsRepository.floatPref("uiAlpha", 1f)

    /** Whether the profiles' notice was dismissed for good ("don't show again"). */
    @JvmField val promptPreference: SharedPreference<Boolean> = SettingsRepository.boolPref("promptNoticeHidden", false)

    /** Whether the profiles' warning still shows (false after "don't show again"). */
    @JvmField val warningPreference: SharedPreference<Boolean> = SettingsRepository.boolPref("profilesWarning", true)

    /** Whether the contact is told when a chat's primary switch is synced (app.chat.ui.SettingsSyncAction). */
    @JvmField val featureFlag: FeatureFlag = FeatureFlag(SettingsRepository.boolPref("notifyContactOnSync", true))

    /** The store's saved on/off state (app.ui.sections.StateAction loads, applies and clears it). */
    @JvmField val repository: StoreStateRepository = StoreStateRepository("storeState")

    /** The SOCKS proxy that the proxy screen saved: NetworkProxy's JSON, or "host:port" (app.flow.ConfigLoaderLambda reads both). */
    @JvmField val networkProxy: SharedPreference<String?> = SettingsRepository.stringPref("networkProxy", null)

    /** Whether the app asks for authentication when it opens (state.AppCore's launchAuth, app.lock.AppLock). */
    @JvmField val biometricLock: SharedPreference<Boolean> = SettingsRepository.boolPref("biometricLock", false)

    /** The composer's switch that its preview action turns off (ComposePreviewActions' kind 14). */
    @JvmField val togglePref: SharedPreference<Boolean> = SettingsRepository.boolPref("togglePref", true)

    /** The theme setting (the key that the active theme is resolved from): a ScreenTab's name, "SYSTEM" (the default) to follow the system. */
    @JvmField val themeMode: SharedPreference<String?> = SettingsRepository.stringPref("currentTheme", "SYSTEM")

    /** How the app is locked: the system's authentication or the app's own passcode. */
    @JvmField val laMode: SharedPreference<app.ui.sections.PasscodeMode> = SettingsRepository.enumPref("laMode", app.ui.sections.PasscodeMode.SYSTEM)

    /** [laMode], as other callers name it. */
    @JvmField val loadScope: SharedPreference<app.ui.sections.PasscodeMode> = laMode

    /** The version name the app last ran as (null before the first run that stored it). */
    @JvmField val lastVersion: SharedPreference<String?> = SettingsRepository.stringPref("lastVersion", null)

    /** Whether animated images in chats play by themselves: any value above zero plays them. */
    @JvmField val mediaAutoplay: SharedPreference<Int> = SettingsRepository.intPref("mediaAutoplay", 1)

    /**
     * The opacity of the tool bars' background, 0 to 1: below 1 the content under a bar shows
     * through it (blurred where [titleState] is above 0). Opaque by default.
     */
    @JvmField val search: SharedPreference<Float> = SettingsRepository.floatPref("toolbarAlpha", 1f)

    /** The blur radius (dp) of the content seen through a tool bar; 0 turns the blur off. */
    @JvmField val titleState: SharedPreference<Int> = SettingsRepository.intPref("toolbarBlurRadius", 0)

    /** The first switch of the settings' toggle section (SettingsSectionContent). */
    @JvmField val primaryToggle: SharedPreference<Boolean> = SettingsRepository.boolPref("primaryToggle", false)

    /** The on/off preference that a switch writes through app.url.ComposeCallbacks' kind 26. */
    @JvmField val flagPreference: SharedPreference<Boolean> = SettingsRepository.boolPref("flagPreference", false)

    /** The second switch of that section, offered only while [primaryToggle] is on. */
    @JvmField val secondaryToggle: SharedPreference<Boolean> = SettingsRepository.boolPref("secondaryToggle", false)

    /** The flags of the key entry's sections (app.keyentry.SectionContentLambda). */
    @JvmField val flags: SectionFlags = SectionFlags()

    /** Whether the device is worked by touch, and whether a long press acts there (the forward screen reads them). */
    @JvmField val touchDevice: SharedPreference<Boolean> = SettingsRepository.boolPref("touchDevice", true)
    @JvmField val touchLongPressDevice: SharedPreference<Boolean> = SettingsRepository.boolPref("touchLongPressDevice", true)

    /** The stage of a move from another device, as JSON (app.chat.ui3.StateSaver writes it; null: none). */
    @JvmField val migrationToStage: SharedPreference<String?> = SettingsRepository.stringPref("migrationToStage", null)

    /** The writer of [migrationToStage], as StateSaver reaches it. */
    @JvmField val statusSink: PreferenceSink = PreferenceSink(StringCallback { migrationToStage.set(it) })

    /** Whether the database passphrase is kept in the key store (app.views.DatabaseKeys) for the next starts. */
    @JvmField val storeDbPassphrase: SharedPreference<Boolean> = SettingsRepository.boolPref("storeDBPassphrase", true)

    /** Whether the database passphrase is still the random one that the first start made. */
    @JvmField val initialRandomDbPassphrase: SharedPreference<Boolean> = SettingsRepository.boolPref("initialRandomDBPassphrase", false)

    /** The writers of [storeDbPassphrase] and [initialRandomDbPassphrase], as the move's ToggleCoroutine reaches them. */
    @JvmField val notificationSink: BooleanSink = BooleanSink(BooleanCallback { storeDbPassphrase.set(it) })
    @JvmField val flagSink: BooleanSink = BooleanSink(BooleanCallback { initialRandomDbPassphrase.set(it) })

    /** The base URL of the file server that a move to another device uploads its archive to. */
    @JvmField val migrationServer: SharedPreference<String?> = SettingsRepository.stringPref("migrationServer", null)

    /** The settings that the shared views follow. */
    @JvmField val settings = SharedViewSettings()

    companion object {
        /** The app's preferences (ApiClient.getPrefs()), as Java callers reach them. */
        @JvmStatic fun current(): AppPreferences = ApiClient.getPrefs()
    }
}

/** The flags of the key entry's sections: [enabled], the switch under each key field. */
class SectionFlags internal constructor() {
    @JvmField val enabled: SharedPreference<Boolean> = SettingsRepository.boolPref("sectionEnabled", false)

    /** [enabled] as Compose state. */
    val enabledState: State<Boolean> get() = enabled.state
}

/** A failed call of the core: the core's error kind (chatError type) and what went wrong. */
class CoreError(val kind: String, val message: String)

/** A call of the core failed; thrown by the calls whose callers catch failures. */
class CoreException(val error: CoreError) : Exception("${error.kind}: ${error.message}")

/**
 * The controller of the chat core: each API call sends one call to the chat engine, reads the
 * core's JSON answer into the model's records, and gives a failure back as null (the callers
 * check for null; the last failure stays in [lastError]). It also holds the app's preferences.
 * AppSettings.apiClient / api / controller / client, chatModel.controller and
 * model.AppController are this object.
 */
object ApiClient {
    /** The object itself, as Java callers name it. */
    @JvmField
    val instance: ApiClient = this

    internal val json get() = JsonConfig.json

    /** The last failure of a call, for the alert that shows it. */
    @JvmField
    val lastError: MutableState<CoreError?> = mutableStateOf(null)

    private val prefsHolder: AppPreferences by lazy { ColorParser() }

    /** This object, as Java callers get it (`ApiClient.get()`). */
    @JvmStatic fun get(): ApiClient = this

    /** How much the app logs (getPrefs().logLevel), as a field for Java callers. */
    @JvmField val logLevel: SharedPreference<LogLevel> = prefsHolder.logLevel

    /** Whether developer mode is on (getPrefs().developerMode), as a field for Java callers. */
    @JvmField val developerMode: SharedPreference<Boolean> = prefsHolder.developerMode

    @JvmStatic fun getPrefs(): AppPreferences = prefsHolder

    /** The settings of this session (AppCore's), as Java callers reach them: ApiClient.session(). */
    @JvmStatic fun session(): state.SessionSettings = state.AppCore.sessions.current()

    /** [getPrefs], as the migration's Java callers name it (ApiClient.current()). */
    @JvmStatic fun current(): AppPreferences = prefsHolder
    /** The preferences, as ProfileBuilder reads the stored themes (`ApiClient.getState().listHolder`). */
    @JvmStatic fun getState(): AppPreferences = prefsHolder
    @JvmStatic fun getSettings(): AppPreferences = prefsHolder
    @JvmStatic fun getAppPreferences(): AppPreferences = prefsHolder
    @JvmStatic fun preferences(): AppPreferences = prefsHolder
    @JvmStatic fun getInstance(): AppPreferences = prefsHolder

    /** The app preferences (AppSettings.api.appPrefs). */
    val appPrefs: AppPreferences get() = prefsHolder

    /** [appPrefs], as other callers name it. */
    @get:JvmName("settingsPreferences")
    val settings: AppPreferences get() = prefsHolder

    /** The chat model that this controller keeps up to date. */
    @JvmStatic
    val model: AppSettings.Companion get() = AppSettings

    /** What the core pushes to the active profile. */
    val events: Flow<CoreEvent> get() = ChatEngine.events.mapNotNull { decodeEvent(it) }

    // ---- calls

    /** Runs one call of the engine; a failure is kept in lastError and gives null. */
    internal inline fun <T> call(name: String, body: () -> T): T? =
        try {
            body()
        } catch (e: EngineException) {
            lastError.value = CoreError(e.kind, e.message ?: name)
            null
        } catch (e: kotlinx.serialization.SerializationException) {
            lastError.value = CoreError("invalidJSON", "$name: ${e.message}")
            null
        }

    internal fun activeUserId(): Long =
        ChatEngine.activeUser()?.userId ?: throw EngineException("no active user", "noActiveUser")

    internal fun <T> decode(serializer: KSerializer<T>, record: JsonElement): T = json.decodeFromJsonElement(serializer, record)

    /**
     * Starts the chat engine and reads its profiles, unless the start (startup.Startup) has already
     * done so; false when it fails.
     */
    suspend fun start(): Boolean = call("start") {
        if (!ChatEngine.isStarted()) {
            ChatEngine.start()
            AppSettings.loadUsers()
        }
        true
    } ?: false

    suspend fun apiCreateActiveUser(displayName: String, fullName: String = ""): User2? = call("createActiveUser") {
        ChatEngine.createActiveUser(displayName, fullName)
        AppSettings.loadUsers()
        AppSettings.currentUser.value
    }

    suspend fun apiListUsers(): List<User2>? = call("listUsers") {
        AppSettings.loadUsers()
        AppSettings.users.value
    }

    /** Hides the profile [userId] behind [password]; the profile as the core now has it, null when it refused. */
    suspend fun apiHideUser(userId: Long, password: String): User2? = call("hideUser") {
        AppSettings.hideUser(userId, password)
        AppSettings.users.value.orEmpty().firstOrNull { it.userId == userId }
    }

    suspend fun apiSetActiveUser(userId: Long): User2? = call("setActiveUser") {
        AppSettings.setActiveUser(userId)
        AppSettings.currentUser.value
    }

    /**
     * Makes [userId] the active profile (changeActiveUser); a profile hidden behind a password
     * (apiHideUser) only with that password as [viewPassword]. [rhId] names nothing: the core is local.
     */
    suspend fun switchSession(rhId: Long?, userId: Long, viewPassword: String?): User2? = call("setActiveUser") {
        val password = ChatEngine.listUsers().firstOrNull { it.userId == userId }?.viewPwd
        if (password != null && password != viewPassword) throw EngineException("wrong password", "wrongPassword")
        AppSettings.setActiveUser(userId)
        AppSettings.currentUser.value
    }

    /**
     * Moves the pending connection whose chat key is [intentHash] from the active profile to profile [targetUserId]
     * (changeConnectionUser); its record after the move, null when it failed. [chatId] is the remote host's id.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchConnectionRef(chatId: Long?, intentHash: String, targetUserId: Long): ChatRequest? = call("changeConnectionUser") {
        val connId = intentHash.substringAfter(':').toLong()
        decode(ChatRequest.serializer(), ChatEngine.changeConnectionUser(activeUserId(), connId, targetUserId))
    }

    /** Makes profile [chatId] of host [baseUrl] the active one, with [typingText] as a hidden profile's password (switchSession). */
    @Suppress("UNUSED_PARAMETER")
    suspend fun updateChatState(baseUrl: Long?, chatId: Long, typingText: String?, attachments: Any?): User2? =
        switchSession(baseUrl, chatId, typingText)

    suspend fun apiUpdateProfile(displayName: String, fullName: String = ""): User2? = call("updateProfile") {
        ChatEngine.updateProfile(activeUserId(), displayName, fullName)
        AppSettings.loadUsers()
        AppSettings.currentUser.value
    }

    /** Renames the profile [userId] of this device (active or not) to [displayName], keeping [fullName]. */
    suspend fun apiUpdateProfile(userId: Long, displayName: String, fullName: String): Unit? = call("updateProfile") {
        ChatEngine.updateProfile(userId, displayName, fullName)
        AppSettings.loadUsers()
    }

    /** A new one-time link of the active profile to connect by. */
    suspend fun apiCreateLink(rhId: Long?): ConnLinkContact? = call("createLink") {
        ConnLinkContact(ChatEngine.createLink(activeUserId()), null)
    }

    /** Sets the local alias that the active profile gives group [groupId]; answers the group, null when it failed. */
    suspend fun saveGroup(rhId: Long?, groupId: Long, localAlias: String): GroupInfo? = call("setGroupAlias") {
        decode(GroupInfo.serializer(), ChatEngine.setGroupAlias(activeUserId(), groupId, localAlias))
    }

    /** [apiConnect], as the invite callers name it. */
    suspend fun fetchInvite(rhId: Long?, link: ConnLinkContact, options: ChatOptions): Chat? = apiConnect(rhId, link, options)

    /** Connects the active profile through [link]; answers the new contact's chat (or, by a group's link, the group's). */
    suspend fun apiConnect(rhId: Long?, link: ConnLinkContact, options: ChatOptions): Chat? = call("connect") {
        val text = link.connShortLink ?: link.connFullLink
        if (ChatEngine.isGroupLink(text)) return apiJoinGroupByLink(rhId, text)
        val contact = decode(Contact.serializer(), ChatEngine.connect(activeUserId(), link.connShortLink ?: link.connFullLink))
        Chat(rhId, DirectChat(contact), emptyList())
    }

    suspend fun apiGetContacts(rhId: Long?): List<Contact>? = call("getContacts") {
        ChatEngine.contacts(activeUserId()).map { decode(Contact.serializer(), it) }
    }

    /** The chats of the active profile (its contacts, then its groups), each with its last item. */
    suspend fun apiGetChats(rhId: Long?): List<Chat>? = call("getChats") {
        val userId = activeUserId()
        fun lastItem(kind: ContactConnectionKind, chatId: Long) =
            ChatEngine.chatItems(userId, kind.engineName, chatId).takeLast(1).map { ChatMessage(it.toChatItem()) }
        // with what the user marked on each (unread, favourite) and the labels set on it
        fun marked(info: ChatInfo): Chat {
            val marks = ChatEngine.chatMarks(userId, info.chatType().engineName, info.id)
            val labels = ChatEngine.chatLabels(userId, info.chatType().engineName, info.id)
            return Chat(rhId, info, lastItem(info.chatType(), info.id), ChatStats(unreadChat = marks.unread), marks.favorite, labels)
        }
        ChatEngine.contacts(userId).map { marked(DirectChat(decode(Contact.serializer(), it))) } +
            ChatEngine.groups(userId).map { marked(LinkedItemSource(decode(GroupInfo.serializer(), it))) }
    }

    /** One chat of the active profile with all its items. */
    suspend fun apiGetChat(rhId: Long?, kind: ContactConnectionKind, chatId: Long): Chat? = call("getChat") {
        val userId = activeUserId()
        val info = when (kind) {
            ContactConnectionKind.Direct -> DirectChat(decode(Contact.serializer(), ChatEngine.contact(userId, chatId)))
            ContactConnectionKind.Group -> LinkedItemSource(decode(GroupInfo.serializer(), ChatEngine.groupInfo(userId, chatId)))
            // the engine keeps no chats of the other kinds
            else -> throw EngineException("no ${kind.engineName} chat $chatId", "chatNotFound")
        }
        Chat(rhId, info, ChatEngine.chatItems(userId, kind.engineName, chatId).map { ChatMessage(it.toChatItem()) })
    }

    /**
     * Sends the composed messages of [params] to its chat; [rhId] is the remote host (null: this
     * device). Answers the sent items, null when the send failed.
     */
    suspend fun sendMessage(rhId: Long?, params: RequestParams): List<ChatMessage>? = call("sendMessage") {
        val composed = JsonArray(params.messages.map { encodeComposed(it) })
        val sent = ChatEngine.sendMessages(activeUserId(), params.kind.engineName, params.chatId, composed).map { ChatMessage(it.toChatItem()) }
        // a timed message ([RequestParams.ttl] seconds) disappears from every copy when its time is up
        val ttl = params.ttl?.takeIf { it > 0 } ?: return@call sent
        sent.map { ChatMessage(ChatEngine.setItemTimer(activeUserId(), it.itemId, ttl * 1000L).toChatItem()) }
    }

    /** A composed message as the core reads it: its own JSON, or a plain text. */
    private fun encodeComposed(message: Any): JsonElement = when (message) {
        is String -> JsonObject(mapOf("msgContent" to JsonObject(mapOf("type" to JsonPrimitive("text"), "text" to JsonPrimitive(message)))))
        is JsonElement -> message
        else -> json.encodeToJsonElement(serializer(message.javaClass), message)
    }

    suspend fun apiNewGroup(rhId: Long?, profile: GroupProfile): GroupInfo? = call("newGroup") {
        decode(GroupInfo.serializer(), ChatEngine.newGroup(activeUserId(), profile.displayName, profile.fullName, profile.description))
    }

    /** Saves a group's profile; null when it failed (the caller keeps its state as it was). */
    suspend fun apiUpdateGroup(rhId: Long?, groupId: Long, profile: GroupProfile): GroupInfo? = call("updateGroup") {
        val admission = profile.memberAdmission?.let { json.encodeToJsonElement(GroupMemberAdmissionSerializer, it).jsonObject }
        val preferences = profile.groupPreferences?.let { json.encodeToJsonElement(GroupPreferencesSerializer, it).jsonObject }
        decode(GroupInfo.serializer(), ChatEngine.updateGroupProfile(activeUserId(), groupId, profile.displayName, profile.fullName, profile.description, admission, profile.shortDescr, preferences))
    }

    /** [apiUpdateGroup], as the group preferences' save (RefreshAndStoreTask) names it. */
    suspend fun updateChatRoom(rhId: Long?, groupId: Long, profile: GroupProfile): GroupInfo? = apiUpdateGroup(rhId, groupId, profile)

    /** [apiUpdateGroup], as other callers name it. */
    suspend fun updateProfile(rhId: Long?, groupId: Long, profile: GroupProfile): GroupInfo? = apiUpdateGroup(rhId, groupId, profile)

    /** [apiUpdateGroup], as other callers name it. */
    suspend fun fetchGroup(rhId: Long?, groupId: Long, profile: GroupProfile): GroupInfo? = apiUpdateGroup(rhId, groupId, profile)

    /**
     * Adds the contacts to the group with [role]; answers the new members. A failure throws
     * CoreException (the caller runs its failure branch on any exception).
     */
    suspend fun apiAddMembers(rhId: Long?, groupId: Long, contactIds: List<Long>, role: MemberRole2): List<GroupMember> {
        val userId = ChatEngine.activeUser()?.userId ?: throw CoreException(CoreError("noActiveUser", "no active user"))
        return contactIds.map { contactId ->
            try {
                decode(GroupMember.serializer(), ChatEngine.addMember(userId, groupId, contactId, roleName(role)))
            } catch (e: EngineException) {
                val error = CoreError(e.kind, e.message ?: "addMember")
                lastError.value = error
                throw CoreException(error)
            }
        }
    }

    suspend fun apiListMembers(rhId: Long?, groupId: Long): List<GroupMember>? = call("listMembers") {
        ChatEngine.groupMembers(activeUserId(), groupId).map { decode(GroupMember.serializer(), it) }
    }

    /** Gives the members [memberIds] the role [role]; answers them changed, null when it failed. */
    suspend fun apiMembersRole(rhId: Long?, groupId: Long, memberIds: List<Long>, role: MemberRole2): List<GroupMember>? = call("membersRole") {
        val userId = activeUserId()
        memberIds.map { decode(GroupMember.serializer(), ChatEngine.setMemberRole(userId, groupId, it, roleName(role))) }
    }

    suspend fun apiMemberRole(rhId: Long?, groupId: Long, memberId: Long, role: MemberRole2): GroupMember? =
        apiMembersRole(rhId, groupId, listOf(memberId), role)?.firstOrNull()

    /**
     * Removes [members] from group [groupId] ([withMessages]: their messages too); answers them
     * as removed, null when it failed.
     */
    suspend fun apiRemoveMembers(rhId: Long?, groupId: Long, members: List<GroupMember>, withMessages: Boolean): List<GroupMember>? = call("removeMembers") {
        ChatEngine.removeMembers(activeUserId(), groupId, members.map { it.groupMemberId }, withMessages).map { decode(GroupMember.serializer(), it) }
    }

    /** [apiRemoveMembers], as other callers name it: no member when it failed. */
    suspend fun fetchMembers(rhId: Long?, groupId: Long, members: List<GroupMember>, withMessages: Boolean): List<GroupMember> =
        apiRemoveMembers(rhId, groupId, members, withMessages) ?: emptyList()

    /**
     * Marks the chat of [entry] read ([read]) or unread in the core (the chat list's row action,
     * ChatActionLambda), then reads the chats again so that its row shows it.
     */
    @JvmStatic
    fun markChat(entry: ChatEntry, read: Boolean) {
        apiChatUnread(entry.id, entry.info, !read) ?: return
        app.ui.AppDispatchers.launch { AccountRepository.refreshState() }
    }

    /** Makes [entry]'s chat the open one when [active] (SessionActionTask kind 2), else closes it if it is open. */
    @JvmStatic
    fun setActive(entry: ChatEntry, active: Boolean) {
        val key = AccountRepository.chatKey(entry.info)
        if (active) AccountRepository.bindServer(entry.id, key)
        else if (state.AppCore.currentChatId.value == key) state.AppCore.currentChatId.value = null
    }

    /** Deletes group chat [groupId] (its owner deletes the group, another member leaves it); null when it failed. */
    suspend fun apiDeleteGroup(rhId: Long?, groupId: Long): Boolean? = call("deleteGroup") {
        ChatEngine.deleteGroup(activeUserId(), groupId)
        AccountRepository.chats.value = AccountRepository.chats.value.filterNot { it.chatInfo is GroupChat && it.id == groupId }
        true
    }

    /**
     * Deletes [contact]'s chat ([chatId], the contact's id) from the core: the contact with its
     * items. [seenUntil] is the time of the newest item that the chat showed when the user asked
     * (its ChatRoom.timestamp()); the core deletes the whole chat whatever it holds. Answers the
     * contact as it was, null on failure.
     */
    suspend fun clearChat(chatId: Long, seenUntil: Timestamp?, contact: Contact): Contact? = call("deleteChat") {
        decode(Contact.serializer(), ChatEngine.deleteContact(activeUserId(), chatId))
    }

    /** [apiDeleteGroup], as other callers name it. */
    suspend fun deleteChat(rhId: Long?, groupId: Long): Boolean? = apiDeleteGroup(rhId, groupId)

    /** Creates the group's link, which gives [role] to who joins by it; null when it failed. */
    suspend fun apiCreateGroupLink(rhId: Long?, groupId: Long, role: MemberRole2 = MemberRole2.Member): String? = call("createGroupLink") {
        ChatEngine.createGroupLink(activeUserId(), groupId, roleName(role))
    }

    /** The group's link and the role it gives; null when it has none or the call failed. */
    suspend fun apiGetGroupLink(rhId: Long?, groupId: Long): Pair<String, MemberRole2>? = call("getGroupLink") {
        ChatEngine.groupLink(activeUserId(), groupId)?.let { (link, role) -> link to decode(MemberRole2.serializer(), JsonPrimitive(role)) }
    }

    /** Changes the role that group [groupId]'s link gives; answers the link with the role it now gives, null when it failed. */
    suspend fun updateMemberRole(rhId: Long?, groupId: Long, role: MemberRole2): GroupLink? = call("groupLinkMemberRole") {
        ChatEngine.setGroupLinkRole(activeUserId(), groupId, roleName(role)).let { (link, given) -> link to decode(MemberRole2.serializer(), JsonPrimitive(given)) }
    }

    /** Joins the group of link [link] with the role it gives; answers the group's chat, null when it failed. */
    suspend fun apiJoinGroupByLink(rhId: Long?, link: String): Chat? = call("joinGroupByLink") {
        Chat(rhId, LinkedItemSource(decode(GroupInfo.serializer(), ChatEngine.joinGroupByLink(activeUserId(), link))), emptyList())
    }

    private fun memberAnswer(answer: Pair<JsonObject, JsonObject?>): Pair<GroupMember, ConnectionStats?> =
        decode(GroupMember.serializer(), answer.first) to answer.second?.let { decode(ConnectionStatsSerializer, it) }

    /**
     * Marks the chat [scope] of group [groupId] read (the support chat of the member with the
     * admins); answers the group and the member. The engine keeps no support chat items, so nothing
     * is left unread there and only the answer is read from it.
     */
    suspend fun fetchMemberInfo(rhId: Long?, kind: ContactConnectionKind, groupId: Long, scope: ChatMember): Pair<GroupInfo, GroupMember>? = call("chatRead") {
        if (kind != ContactConnectionKind.Group) throw EngineException("a member scope names a group chat, not ${kind.engineName}", "chatNotFound")
        val userId = activeUserId()
        decode(GroupInfo.serializer(), ChatEngine.groupInfo(userId, groupId)) to
            decode(GroupMember.serializer(), ChatEngine.memberInfo(userId, groupId, scope.groupMemberId).first)
    }

    /** Member [groupMemberId] of group [groupId] and the stats of the connection with it (none for the user's own). */
    suspend fun apiGroupMemberInfo(rhId: Long?, groupId: Long, groupMemberId: Long): Pair<GroupMember, ConnectionStats?>? = call("groupMemberInfo") {
        memberAnswer(ChatEngine.memberInfo(activeUserId(), groupId, groupMemberId))
    }

    /** Starts switching the receiving queue of the connection with the member; answers it and the stats. */
    suspend fun apiSwitchGroupMember(rhId: Long?, groupId: Long, groupMemberId: Long): Pair<GroupMember, ConnectionStats>? = call("switchGroupMember") {
        memberAnswer(ChatEngine.switchMember(activeUserId(), groupId, groupMemberId)).let { it.first to it.second!! }
    }

    /** Re-synchronises the ratchet of the connection with the member ([force]: even while under way). */
    suspend fun apiSyncGroupMemberRatchet(rhId: Long?, groupId: Long, groupMemberId: Long, force: Boolean): Pair<GroupMember, ConnectionStats>? = call("syncGroupMemberRatchet") {
        memberAnswer(ChatEngine.syncMemberRatchet(activeUserId(), groupId, groupMemberId, force)).let { it.first to it.second!! }
    }

    /** [apiGroupMemberInfo], as other callers name it. */
    suspend fun fetchPeer(rhId: Long?, groupId: Long, groupMemberId: Long): Pair<GroupMember, ConnectionStats?>? = apiGroupMemberInfo(rhId, groupId, groupMemberId)

    /** [apiSwitchGroupMember], as other callers name it. */
    suspend fun fetchChatState(rhId: Long?, groupId: Long, groupMemberId: Long): Pair<GroupMember, ConnectionStats>? = apiSwitchGroupMember(rhId, groupId, groupMemberId)

    /** [apiSyncGroupMemberRatchet], as other callers name it. */
    suspend fun fetchMember(rhId: Long?, groupId: Long, groupMemberId: Long, force: Boolean): Pair<GroupMember, ConnectionStats>? =
        apiSyncGroupMemberRatchet(rhId, groupId, groupMemberId, force)

    /** [apiSyncGroupMemberRatchet], as other callers name it. */
    suspend fun loadSession(rhId: Long?, groupId: Long, groupMemberId: Long, force: Boolean): Pair<GroupMember, ConnectionStats>? =
        apiSyncGroupMemberRatchet(rhId, groupId, groupMemberId, force)

    /** A new group of [profile] made by the core with the user as its owner (app.settings.ui2.SessionLoader); null when the core refuses it. The stand-in engine keeps no [incognito] profiles. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun loadSession(rhId: Long?, incognito: Boolean, profile: GroupProfile): GroupInfo? = apiNewGroup(rhId, profile)

    /** Shows [stats] read for [member] of [groupInfo] (AccountRepository.updateGroupMemberConnectionStats), as other callers name it. */
    fun sendMessage(rhId: Long?, groupInfo: GroupInfo, member: GroupMember, stats: ConnectionStats?) =
        AccountRepository.updateGroupMemberConnectionStats(rhId, groupInfo, member, stats)

    /** Shows [member] of [groupInfo] as the core answered it (AccountRepository.upsertGroupMember), as other callers name it. */
    fun syncMessages(groupInfo: GroupInfo, member: GroupMember, rhId: Long?): Boolean =
        AccountRepository.upsertGroupMember(groupInfo, member, rhId)

    /** Shows [groupInfo] in place of the group's old info in the chats list (AccountRepository.updateGroup), as other callers name it. */
    fun refreshChat(rhId: Long?, groupInfo: GroupInfo) = AccountRepository.updateGroup(rhId, groupInfo)

    // ---- what is done to items after they are sent (ApiItems.kt)

    /** Makes item [itemId] a timed item that disappears after [delayMillis]; null when it failed. */
    suspend fun updateChatItem(itemId: Long?, delayMillis: Long): ChatMessage? = apiSetItemTimer(itemId, delayMillis)

    /** Adds ([add]) or takes back a reaction to item [itemId]; answers the item, null when it failed. */
    suspend fun shareMessage(
        rhId: Long?, kind: ContactConnectionKind, chatId: Long, scope: GroupMember?, itemId: Long, add: Boolean, reaction: Reaction?,
    ): ChatMessage? = apiChatItemReaction(rhId, kind, chatId, scope, itemId, add, reaction)

    /** Which of the items [itemIds] can be forwarded and what to confirm first; null when it failed. */
    suspend fun planForward(rhId: Long?, kind: ContactConnectionKind, chatId: Long, scope: GroupMember?, itemIds: List<Long>): ForwardPlan? =
        apiPlanForward(rhId, kind, chatId, scope, itemIds)

    /** Forwards the items of [params] into chat [chatId]: copies marked as forwarded; null when it failed. */
    suspend fun forwardItems(rhId: Long?, chatId: Long, params: SendParams): List<ChatMessage>? =
        apiForwardChatItems(rhId, params.kind, chatId, params.fromChatInfo.connectionKind, params.fromChatInfo.apiId, params.itemIds)

    // ---- call signalling (ApiCalls.kt); each is true when it went out

    suspend fun sendOffer(
        chatId: Long, callId: String, offer: String, iceCandidates: String, peerId: String?, capabilities: app.call.messages.Capabilities,
    ): Boolean = apiSendCallOffer(chatId, callId, offer, iceCandidates, peerId, capabilities)

    suspend fun sendAnswer(chatId: Long, callId: String, answer: String, iceCandidates: String): Boolean =
        apiSendCallAnswer(chatId, callId, answer, iceCandidates)

    suspend fun sendIceCandidates(chatId: Long, callId: String, iceCandidates: String): Boolean =
        apiSendCallExtraInfo(chatId, callId, iceCandidates)

    suspend fun sendCandidate(chatId: Long, callId: String, candidate: app.call.messages.IceCandidate): Boolean =
        apiSendCallCandidate(chatId, callId, candidate)

    private fun roleName(role: MemberRole2): String = (json.encodeToJsonElement(MemberRole2.serializer(), role) as JsonPrimitive).content

    private fun decodeEvent(event: EngineEvent): CoreEvent? = call("event") {
        val r = event.record
        when (event.type) {
            "contactConnected" -> CoreEvent.ContactConnected(event.userId, decode(Contact.serializer(), r["contact"]!!))
            "newChatItems" -> CoreEvent.NewChatItem(
                event.userId,
                if (r["chatType"]!!.jsonPrimitive.content == "group") ContactConnectionKind.Group else ContactConnectionKind.Direct,
                r["chatId"]!!.jsonPrimitive.long,
                ChatMessage(r["chatItem"]!!.jsonObject.toChatItem()),
            )
            "joinedGroupMember" -> CoreEvent.JoinedGroup(event.userId, decode(GroupInfo.serializer(), r["groupInfo"]!!), decode(GroupMember.serializer(), r["member"]!!))
            "memberRole" -> CoreEvent.MemberRoleChanged(
                event.userId, decode(GroupInfo.serializer(), r["groupInfo"]!!), decode(GroupMember.serializer(), r["member"]!!),
                decode(MemberRole2.serializer(), r["fromRole"]!!), decode(MemberRole2.serializer(), r["toRole"]!!),
            )
            "groupUpdated" -> CoreEvent.GroupUpdated(event.userId, decode(GroupInfo.serializer(), r["toGroup"]!!))
            // what happens to items after they are sent, and call signalling (ApiItems.kt, ApiCalls.kt)
            else -> decodeItemEvent(event) ?: decodeCallEvent(event) ?: decodeContactRequestEvent(event)
        }
    }
}

/** A loading flag as Compose state, set through [setLoading]. */
class LoadingFlag {
    val active = androidx.compose.runtime.mutableStateOf(false)

    fun setLoading(value: Boolean) {
        active.value = value
    }
}
