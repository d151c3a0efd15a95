package app.chat.ui

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.ChatFeature
import app.model.ChatInfo
import app.model.ChatInfoWrapper
import app.model.Contact
import app.model.FeatureAllowed
import app.model.GroupInfo
import app.model.LinkedItemSource
import app.model.User2
import app.surface.drawComposable
import app.theme.ThemeModeOverrides
import app.theme.ThemeStore
import app.theme.themeStore
import app.ui.DialogHost
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import state.AppCore

// The pieces of the chat page (ChatItemComposable) that no other file holds.

/** Whether [feature] is on in this chat: a group's preferences, or what the user allows a contact. */
fun ChatInfo.hasFeature(feature: ChatFeature): Boolean = when (this) {
    is LinkedItemSource -> feature in features
    is app.model.DirectChat -> feature == ChatFeature.FullDelete && contact.userPreferences.fullDelete?.allow.let { it == FeatureAllowed.YES || it == FeatureAllowed.ALWAYS }
    else -> false
}

/** A contact's own theme; the core's contact records here carry none. */
val Contact.themeOverrides: ThemeModeOverrides? get() = null

/** A group's own theme; the core's group records here carry none. */
val GroupInfo.themeOverrides: ThemeModeOverrides? get() = null

/** The app's shared stores, as the chat page reads them (ApiClient.shared()): the user's themes. */
object SharedStores {
    val themeStore: ThemeStore get() = ApiClient.themeStore
}

/** The app's shared stores. */
fun ApiClient.shared(): SharedStores = SharedStores

/** A chat sheet's close (kinds 12, a pending connection's, and 13, an unreadable item's): the chat closes. */
class SheetDismissAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        AppCore.currentChatId.value = null
    }
}

/**
 * Runs when a pending connection's sheet opens: hands the connection's chat key to the block,
 * then closes the dialog that was open over it.
 */
internal class ForwardedChatSelector(
    private val block: suspend (String) -> Unit,
    private val item: ChatInfo,
) {
    suspend operator fun invoke() {
        block((item as ChatInfoWrapper).chat.id)
        DialogHost.instance.dismiss()
    }
}

/**
 * The conversation of a direct, group or notes chat (ChatItemComposable's page, drawn in the
 * chat's theme): the chat [album] as ChatPage draws it, from the chat's key. The other values are
 * the page's states and callbacks as the chat page hands them on; ChatPage keeps its own.
 */
class PageSource(
    val repository: MutableState<Any?>, val selectedItems: MutableState<Any?>, val navigator: AccountRepository, val item: ChatInfo,
    val config: State<*>, val context: State<*>, val callback: State<*>, val draftState: MutableState<Any?>,
    val replyState: MutableState<Any?>, val editState: MutableState<Any?>, val snackbarHostState: app.compose.SnackbarController,
    val scope: MutableState<Any?>, val view: View, val scaffoldState: CoroutineScope, val ids: State<*>, val chatDb: Long?,
    val album: Album, val user: User2?, val dataStore: suspend (String) -> Unit, val onBack: MutableState<Any?>,
    val fullDelete: Boolean, val job: Ref.ObjectRef<Any?>, val clipboard: app.platform.ContactHolder,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawComposable(composer) {
        ChatPage(AccountRepository.chatKey(album), album)
    }
}
