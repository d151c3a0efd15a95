package app.pickers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composables.drawWith

/** The pickers of the chat's alerts (app.chat.ui.LoadScope's kind 6). */
object Pickers {
    /** One radio row per item of [items] (its text); the row picked puts its index into [picked]. */
    @JvmStatic
    fun indexPicker(picked: MutableState<Any?>, items: List<*>, composer: Composer, changed: Int) = drawWith(composer) {
        items.forEachIndexed { index, item ->
            val selected = (picked.value as? Number)?.toInt() == index
            Row(
                Modifier.fillMaxWidth().selectable(selected) { picked.value = index },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected, { picked.value = index })
                Text(item.toString())
            }
        }
    }
}
