package app.operators

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.ui.composeWith

/**
 * The list of a sheet that picks operators ([kind] 2): each of [operators]' items with a check box
 * that adds it to or removes it from [selected] (a set of items).
 */
class OperatorListContent(
    private val operators: State<Any?>,
    private val selected: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        val chosen = selected.value as? Set<Any?> ?: emptySet()
        for (item in operators.value as? Iterable<Any?> ?: emptyList()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(item in chosen, onCheckedChange = { on ->
                    (selected as MutableState<Any?>).value = if (on) chosen + item else chosen - item
                })
                Text(item.toString())
            }
        }
    }
}
