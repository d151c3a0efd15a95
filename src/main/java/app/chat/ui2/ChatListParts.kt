package app.chat.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** Follows the values of [host] for as long as its scope lives (LaunchOnScopeCoroutine launches it). */
class FlowObserverCoroutine(
    private val host: MutableStateFlow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** The last value that [host] held. */
    var last: Any? = null
        private set

    override suspend fun invoke(scope: CoroutineScope) {
        host.collect { last = it }
    }
}

/** The colour of a subscription's status (SubscriptionStatus): ok, a warning, an error. */
enum class StatusColor { Ok, Warning, Error }

/**
 * Saves [group]'s edited profile for the group chat [album] through the core (DisconnectAction
 * kind 1), then clears [loading] ([settings] is the settings record).
 */
class DisconnectCoroutine(
    private val loading: androidx.compose.runtime.MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") settings: app.model.AppSettings,
    private val album: app.model.Album,
    private val group: app.model.GroupInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.sync.SyncHelper.save(album, group)
        loading.value = false
    }
}

/**
 * Connects the chat [album] (ConnectAction): after [delay] milliseconds when given, reads the chats
 * from the core again (within [timeout] milliseconds when given) and gives [task] the chat's info,
 * which clears the busy flag and runs the caller's action.
 */
class ConnectCoroutine(
    private val delay: Long?,
    private val timeout: Long?,
    private val album: app.model.Album,
    private val task: app.chat.ui.ConnectionTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (delay != null) kotlinx.coroutines.delay(delay)
        if (timeout != null) kotlinx.coroutines.withTimeoutOrNull(timeout) { app.model.AccountRepository.refreshState(album.remoteHostId) }
        else app.model.AccountRepository.refreshState(album.remoteHostId)
        task(album.chatInfo)
    }
}

/** The linked-device configuration in use (ChatModelChecker reads an app.model.AppConfig from it); null until one is set. */
internal val app.model.AppSettings.Companion.currentConfig: androidx.compose.runtime.MutableState<Any?> get() = currentConfigState

private val currentConfigState: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)

/** Whether an extended link is running: it has a start time. */
internal val app.model.ExtendedMode.isActive: Boolean get() = timestamp != null

/** The note that this device is linked in the extended mode, as a dialog's content (ChatModelChecker shows it while [active]). */
internal fun ExtendedModeDialog(active: Boolean): @androidx.compose.runtime.Composable () -> Unit = {
    if (active) androidx.compose.material3.Text("This device is linked in the extended mode.", androidx.compose.ui.Modifier.padding(16.dp))
}

/** The contacts of the chats read so far, as the list's item loads read them (loadItem). */
internal val app.model.AppSettings.Companion.store: ContactStore get() = ContactStore

/** Finds the listed contacts (loadItem). */
internal object ContactStore {
    /** The contact [id] among the chats of [rhId]'s host, read again from the core first when [refresh]; null when none is. */
    suspend fun fetch(id: Long, rhId: Long?, refresh: Boolean): app.model.Contact? {
        if (refresh) app.model.AccountRepository.refreshState(rhId)
        return app.model.AccountRepository.chats.value.firstNotNullOfOrNull { (it.chatInfo as? app.model.DirectChat)?.contact?.takeIf { c -> c.contactId == id } }
    }
}

/** Reads [contact]'s chat again from the core into the chats, then clears [loading] (loadItem's details step). */
@Suppress("UNUSED_PARAMETER")
internal suspend fun detailLoader(contact: app.model.Contact, settings: app.model.AppSettings, rhId: Long?, id: Long, album: app.model.Album, loading: androidx.compose.runtime.MutableState<Boolean>?) {
    app.model.AccountRepository.refresh(rhId, contact)
    loading?.value = false
}

/** Puts [contact]'s chat info in place of the listed one (loadItem, after its details were read). */
@Suppress("UNUSED_PARAMETER")
internal fun app.model.AppSettings.Companion.attach(contact: app.model.Contact, listener: app.model.NoOpListener) =
    app.model.AccountRepository.updateChat(null, app.model.DirectChat(contact))

/** The number of profiles that [predicate] holds for; none read yet: 0 (InitialStateLauncher). */
internal fun androidx.compose.runtime.MutableState<List<app.model.User2>?>.count(predicate: (app.model.User2) -> Boolean): Int =
    value?.count(predicate) ?: 0

/** The profile as its session reads it: whether it is active and hidden (InitialStateLauncher). */
internal val app.model.User2.session: app.model.User2 get() = this

/** Keeps [state] set to the chats as they change (InitialStateLauncher's background job). */
internal class StateRefresher(private val state: androidx.compose.runtime.MutableState<Any>) {
    suspend fun run() {
        androidx.compose.runtime.snapshotFlow { app.model.AccountRepository.chats.value }.collect { state.value = it }
    }
}

/**
 * The block of a snapshot flow, by [kind]: 5 and 10 read [state]'s value (ViewStateObserver,
 * StateSyncer); 15 reads the chats (FlowCollectJob).
 */
internal class SnapshotReader(private val state: androidx.compose.runtime.MutableState<Any>?, private val kind: Int) : () -> Any? {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Any? = when (kind) {
        15 -> app.model.AccountRepository.chats.value
        else -> state!!.value
    }
}

/** Whether the chats of the current profile show: not while the profile is hidden (PlaceholderItem). */
internal fun app.model.AppSettings.isVisible(): Boolean = app.model.AppSettings.currentUser.value?.hidden != true

/** The action of a summary's button (SummarySectionContent, kind 4): [onAction]'s action. */
internal class DetailsAction(
    @Suppress("UNUSED_PARAMETER") account: app.model.Account?,
    @Suppress("UNUSED_PARAMETER") summary: app.model.Summary,
    private val onAction: app.compose.Timestamp,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() = onAction.action()
}

/** The labels of the details pages' buttons. */
internal object ActionContents {
    val actionLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Open") }
}

/** A custom modal's remembered text, made once (ModalContentFunction kinds 9, 16 and 17): an empty one. */
internal class StateInitializer(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> androidx.compose.runtime.MutableState<String> {
    override fun invoke() = androidx.compose.runtime.mutableStateOf("")
}
