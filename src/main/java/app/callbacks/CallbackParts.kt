package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.Chat
import com.ixvinia.common.platform.PlatformSettings

// What the settings' actions of this package (ConditionalStateUpdateAction, FetchListCoroutine)
// call and no other file holds.

/** Once a settings check passed: the waiting flags ([first], [second] and the platform's [busy]) end. */
fun applyStateChange(settings: PlatformSettings, first: MutableState<Boolean>?, busy: MutableState<Boolean>, second: MutableState<Boolean>?) {
    first?.value = false
    second?.value = false
    busy.value = false
    settings.busy.value = false
}

/** A state's value, as the actions read it by calling the state. */
operator fun <T> State<T>.invoke(): T = value

/** Where the chats of a remote host are loaded from (the core). */
object ChatListStore {
    /** The chats of remote host [rhId] as the core has them; empty when it refused. */
    suspend fun loadItems(rhId: Long?): List<Chat> = ApiClient.apiGetChats(rhId) ?: emptyList()
}

/** The chats that the UI shows, as the loading actions update them. */
object ChatItemsState {
    fun update(@Suppress("UNUSED_PARAMETER") rhId: Long?, items: List<Chat>) {
        AccountRepository.chats.value = items
    }
}

val AppSettings.Companion.store: ChatListStore get() = ChatListStore

val AppSettings.Companion.itemsState: ChatItemsState get() = ChatItemsState

/** The modal content that the screens' buttons show: the topmost open dialog of the app's dialog controller. */
object ModalContent {
    fun render(@Suppress("UNUSED_PARAMETER") core: AppSettings.Companion, @Suppress("UNUSED_PARAMETER") inline: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.DialogController.primary.render(changed, composer)
}
