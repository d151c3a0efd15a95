package lists

import androidx.compose.runtime.Composer
import composables.drawWith

/** A list that ComposableLambdaAdapter restarts (kind 18). */
object ListRenderer {
    /** [title] over [values] and [list]'s entries, one row each; [entry] is the chat the list belongs to. */
    @JvmStatic
    fun itemList(values: List<*>, list: items.ItemList, title: String, entry: app.model.ChatEntry, composer: Composer, changed: Int) =
        drawWith(composer) {
            app.chat.ui.AdapterRow(title, entry.info.displayName, onClick = null)
            for (v in values + list.entries) app.chat.ui.AdapterRow(v.toString(), null, onClick = null)
        }
}
