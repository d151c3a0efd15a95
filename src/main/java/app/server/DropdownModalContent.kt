/*
 * Builds the server form inside a box from many shared MutableState fields. It creates three
 * remembered change handlers for the first fields. On each recomposition it checks whether the
 * current field values still build the default registry. It also remembers two callback objects
 * built from the same states, then hands everything, including the expanded entry and the open
 * flag, to IconFactory.ServerForm. All of these pieces read and write the same state objects, so a
 * change made through any of them shows in the others.
 */
package app.server

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.chat.layout.StateUpdater
import app.forms.IconFactory
import app.model.ChatEntry
import app.model.ChatRegistry

@Composable
private fun BoxScope.DropdownModalContent(
    isEnabled: Boolean,
    chat1: MutableState<ChatRegistry?>,
    chat2: MutableState<ChatRegistry?>,
    chat3: MutableState<ChatRegistry?>,
    chat4: MutableState<ChatRegistry?>,
    chat5: MutableState<ChatRegistry?>,
    chat6: MutableState<ChatRegistry?>,
    chat7: MutableState<ChatRegistry?>,
    chat8: MutableState<ChatRegistry?>,
    chat9: MutableState<ChatRegistry?>,
    chat10: MutableState<ChatRegistry?>,
    serverState: MutableState<ChatRegistry?>,
    chatState: MutableState<ChatRegistry?>,
    baseState: MutableState<ChatRegistry?>,
    trackedState: MutableState<ChatRegistry?>,
    watchedState: MutableState<ChatRegistry?>,
    observedState: MutableState<ChatRegistry?>,
    onSelect: (ChatRegistry) -> Unit,
    selectedChat: MutableState<ChatRegistry>,
    isDropdownOpen: Boolean,
    expandedChat: MutableState<ChatEntry?>,
    draftServer: MutableState<ChatRegistry?>
) {
    // Read on every recomposition and may be null when no chat entry is expanded.
    val entry = expandedChat.value
    // Change handlers for the first three fields, created once
    val onChat1Change = remember { StateUpdater(4, chat1, selectedChat) }
    val onChat2Change = remember { StateUpdater(5, chat2, selectedChat) }
    val onChat3Change = remember { StateUpdater(6, chat3, selectedChat) }
    // Whether the form still matches the default registry for the current key state
    val isLocal = if (selectedChat.value.key != null) {
        // Equality with the default registry decides isLocal, so any field that differs from the
        // default makes it false.
        IconFactory.buildRegistry(
            baseState,
            trackedState,
            watchedState,
            observedState,
            selectedChat,
            chat1,
            chat2,
            chat3,
            chat4,
            chat6,
            chat5,
            chat8,
            chat7,
            chat9,
            chat10,
            serverState,
            chatState
        ) == ChatRegistry.KEYED_DEFAULT
    } else {
        IconFactory.buildRegistry(
            baseState,
            trackedState,
            watchedState,
            observedState,
            selectedChat,
            chat1,
            chat2,
            chat3,
            chat4,
            chat6,
            chat5,
            chat8,
            chat7,
            chat9,
            chat10,
            serverState,
            chatState
        ) == ChatRegistry.DEFAULT
    }
    // The keys are only the tracked, watched and observed states, so the callback is rebuilt only
    // when one of those state objects is replaced. Every other state stays as captured when it was
    // last built.
    val callbacks = remember(trackedState, watchedState, observedState) {
        DropdownCallback(
            selectedChat,
            chat1,
            chat2,
            chat3,
            chat4,
            chat5,
            chat6,
            chat7,
            chat8,
            chat9,
            chat10,
            serverState,
            chatState,
            baseState,
            trackedState,
            watchedState,
            observedState
        )
    }
    // This uses the same three keys as the callbacks above. It also receives draftServer and a
    // fixed 0.
    val actions = remember(trackedState, watchedState, observedState) {
        ResultCallback(
            baseState,
            trackedState,
            watchedState,
            observedState,
            selectedChat,
            chat1,
            chat2,
            chat3,
            chat4,
            chat6,
            chat5,
            chat8,
            chat7,
            chat9,
            chat10,
            serverState,
            chatState,
            draftServer,
            0
        )
    }
    // The form receives both the raw states and the handlers built from them, so its edits reach
    // the same objects that isLocal reads.
    IconFactory.ServerForm(
        entry,
        isEnabled,
        chat1,
        chat2,
        chat3,
        chat4,
        chat5,
        chat6,
        chat7,
        chat8,
        chat9,
        chat10,
        serverState,
        chatState,
        baseState,
        trackedState,
        watchedState,
        observedState,
        onChat1Change,
        onChat2Change,
        onChat3Change,
        onSelect,
        isLocal,
        callbacks,
        isDropdownOpen,
        actions
    )
}
