package app.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Selection
import composables.drawWith

/** Lists drawn with the composer as compiled bodies call them. */
object ListViews {
    /**
     * [items], each a row with a check that shows whether [chosen] holds it: the check gives the
     * item to [onCheck] while [enabled], a tap on the row gives it to [onClick].
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun itemList(
        items: List<*>, chosen: SnapshotStateList<*>, selection: Selection, enabled: Boolean,
        onCheck: (Any?) -> Unit, onClick: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = drawWith(composer) {
        Column {
            for (item in items) {
                Row(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(item in chosen, { onCheck(item) }, enabled = enabled)
                    Text(item.toString())
                }
            }
        }
    }
}
