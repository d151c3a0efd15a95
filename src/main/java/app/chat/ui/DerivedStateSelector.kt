/*
 * Computes the value for one of several derived Compose states, chosen by the integer kind fixed
 * at construction. The kinds cover text emptiness checks, album and chat-id lookups against
 * appSettings, filtered album and server lists, editable TextFieldValue states seeded from a
 * NetworkProxy, and a screen state. Kinds 7, 8 and the else branch accept a null state. Every
 * other kind force-unwraps it. The else branch opens a modal and returns Unit instead of a value.
 */
package app.chat.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.chat.ui2.CustomModalContent
import app.model.Album
import app.model.NetworkProxy
import app.model.ProxyAuth
import app.model.ServerInfo
import app.options.OptionsHelper
import app.settings.ui2.ItemRow
import app.ui.ChatPanelState
import app.ui.DialogHost
import com.ixvinia.common.platform.appSettings

/**
 * Derived-state computations selected by [kind].
 */
internal class DerivedStateSelector(private val state: State<*>?, private val kind: Int) : () -> Any?
{
    override fun invoke(): Any? = when (kind) {
        0 -> (state!!.value as CharSequence).isEmpty()
        1 -> (state!!.value as CharSequence).isNotBlank()
        // Returns null both when no album has the chat id held in state and when the matching
        // album's hostId is null. If several albums share that id, the first one wins.
        2 -> appSettings().albums.value.firstOrNull { it.chatInfo.id == state!!.value }?.hostId
        3 -> computeScreenState()
        4 -> (state!!.value as Album?)?.chatInfo
        5 -> state!!.value as Boolean
        6 -> (state!!.value as Album?)?.chatInfo?.id
        7 -> state?.value
        8 -> state?.value
        // The selected albums are narrowed by the display name of their chat info, so the result
        // can be shorter than the input list.
        9 -> ItemRow.selectAlbums(appSettings().albums.value, state!!.value as List<Album>)
            .filter { OptionsHelper.displayNameOf(it.chatInfo) != "SimpleX" }
        10 -> {
            val list = state!!.value as Iterable<ServerInfo>
            list.filter { it.country.equals("Switzerland", ignoreCase = true) }
                .map { it.id }
                .toSet()
        }
        // Kinds 11 to 15 each build a new MutableState from the proxy's current field. Editing
        // that state leaves the NetworkProxy itself unchanged.
        11 -> mutableStateOf(TextFieldValue((state!!.value as NetworkProxy).username))
        12 -> mutableStateOf(TextFieldValue((state!!.value as NetworkProxy).password))
        13 -> mutableStateOf(TextFieldValue((state!!.value as NetworkProxy).host))
        // The port is shown as its decimal text, so a port of 1080 becomes the editable text
        // "1080".
        14 -> mutableStateOf(TextFieldValue((state!!.value as NetworkProxy).port.toString()))
        15 -> mutableStateOf((state!!.value as NetworkProxy).auth == ProxyAuth.ISOLATE)
        else -> { DialogHost.shared.showModal { CustomModalContent(state) }; Unit }
    }

    private fun computeScreenState() = run {
        val screenState = appSettings().screenState.value
        val panel = appSettings().panel.value
        val current = appSettings().currentChatId.value
        // Falls back to a blank ScreenState, with all nulls except a true sixth field, in three
        // cases: the current chat differs from the id in state, no screen state exists yet, or a
        // ChatPanelState is open for another chat. Otherwise it reuses the stored screen state.
        mutableStateOf(
            if (current != state!!.value || screenState == null ||
                panel is ChatPanelState && panel.chatInfo.id != state.value
            ) ScreenState(null, null, null, null, null, true, null) else screenState
        )
    }
}
