package app.settings.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.model.Album
import app.wrapper.ButtonHelper

class ChatItemRowLambda(private val kind: Int, private val chats: List<Album>, private val selectedIds: List<Album>) {
    @Composable
    operator fun invoke(lazyItem: LazyItemScope, index: Int) {
        val chatItem = chats[index]
        val albumId = chatItem.album.id
        // Only rows of kind 0 are drawn without the flag.
        val isTopicRow = kind != 0
        // The matcher is rebuilt when the album id, the index or the selected list changes; derivedStateOf
        // re-evaluates it when the selected account id it reads changes.
        val selectedMatcher = remember(albumId, index, selectedIds) { derivedStateOf(SelectedIdMatcher(selectedIds, index, kind)) }
        ButtonHelper.ItemRow(chatItem, selectedMatcher, isTopicRow)
    }
}
