package app.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The choices of a settings section (SectionListContent): one radio row per item; the one [selected] holds is on, a tap picks it. */
class ItemListContent(private val items: List<*>, private val selected: State<*>, @Suppress("unused") private val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composables.drawWith(composer as Composer) {
            Column {
                items.forEach { item ->
                    val pick = { (selected as? MutableState<Any?>)?.value = item }
                    Row(Modifier.clickable(onClick = pick), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected.value == item, onClick = pick)
                        Text(item.toString())
                    }
                }
            }
        }
        return Unit
    }
}

/** A settings section's list that a tap on its first row opens and closes ([expanded]): [items], one a row. */
class ToggleListContent(@Suppress("unused") private val kind: Int, private val expanded: MutableState<*>, private val items: List<*>) :
    (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composables.drawWith(composer as Composer) {
            val open = expanded.value == true
            Column {
                Text(if (open) "▾" else "▸", Modifier.clickable { (expanded as MutableState<Any?>).value = !open })
                if (open) items.forEach { Text(it.toString()) }
            }
        }
        return Unit
    }
}
