package app.settings.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ChatEntry

// The list rows that ListComposables.entrySection and filteredList draw (ListHeaderContent, ListItemContent2).

/** A section of the chats of [items], each by its name, in [modifier]. */
@Composable
fun EntrySection(items: List<ChatEntry>, modifier: Modifier, state: State<*>) {
    Column(modifier) {
        for (entry in items) Text(entry.info.displayName, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
    }
}

/**
 * The rows of [items] whose text holds the search text of [textState] (all while it is empty), the
 * chat of [selected] among them by its name.
 */
@Composable
fun FilteredList(textState: MutableState<*>, sheetState: State<*>, selected: ChatEntry, headerState: State<*>, items: List<Any>) {
    val query = (textState.value as? String).orEmpty()
    Column {
        for (item in items) {
            val name = (item as? ChatEntry)?.info?.displayName ?: item.toString()
            if (query.isEmpty() || name.contains(query, ignoreCase = true)) {
                Text(name, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
            }
        }
    }
}
