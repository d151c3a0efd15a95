package app.ui.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** A switch's state as its callbacks keep it: on ([enabled]), [checked], [busy] while a change runs, and its [text]. */
data class ToggleState(val enabled: Boolean, val checked: Boolean, val busy: Boolean, val text: String)

/** The dismiss (kinds 0, 2) or cancel (1, 3) of a switch's confirmation: the switch goes back to where it was (not [enabled]). */
class ToggleAction2(val kind: Int, val state: MutableState<Any?>, val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        state.value = !enabled
    }
}

/** The kinds of blocks that a section lists, one row each. */
enum class BlockKind { TITLE, TEXT, FOOTER }

/** A section's row for the block kind at its index: the kind's name; a click keeps the kind in [state] and hands it to [callback]. */
fun ContentBlock(state: MutableState<Any?>, callback: (Any?) -> Any?): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val kind = BlockKind.entries[index]
    TextButton(onClick = { state.value = kind; callback(kind) }) { Text(kind.name.lowercase()) }
}
