package app.members

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.model.Contact
import app.model.DirectChat
import app.model.GroupInfo

/**
 * The contacts that can be added to [groupInfo] ([items]), those whose name holds [searchText]:
 * each one's row shows whether its id is in [selection]; a click picks it ([onAdd]) or drops it
 * ([onRemove]) while the list is [enabled].
 */
class MemberListLambda(
    private val items: List<Any?>,
    private val selection: SnapshotStateList<*>,
    private val groupInfo: GroupInfo,
    private val enabled: Boolean,
    private val onAdd: (Any?) -> Unit,
    private val onRemove: (Any?) -> Unit,
    private val searchText: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke() {
        val query = searchText.value.text.trim()
        for (contact in items.filterIsInstance<Contact>()) {
            val name = DirectChat(contact).displayName
            if (query.isNotEmpty() && !name.contains(query, ignoreCase = true)) continue
            val picked = contact.contactId in selection
            val toggle = { if (picked) onRemove(contact.contactId) else onAdd(contact.contactId) }
            Row(
                Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = toggle).padding(horizontal = 20.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(name, Modifier.weight(1f))
                Checkbox(picked, { toggle() }, enabled = enabled)
            }
        }
    }
}
