/*
 * Draws a panel's content as a Compose column function: a padded column with the current selection
 * as text and a Close button. Close writes false into the shared panel state, but only when that
 * state holds a Boolean, and then runs onDismiss.
 */
package app.ui.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.surface.drawComposable
import kotlinx.coroutines.CoroutineScope

/** The content of ComposeBlockLambda kind 0's panel (the sheet scrolls it): the selection and a close button. */
class PanelContentLambda(
    private val panelState: MutableState<*>,
    private val selection: State<*>,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val scrollState: ScrollState,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = drawComposable(composer) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            // A null selection shows as an empty string; any other value shows through its
            // toString.
            Text(selection.value?.toString() ?: "")
            TextButton({
                val shown = panelState as MutableState<Any?>
                // Values of another type stay as they are; onDismiss still runs.
                if (shown.value is Boolean) shown.value = false
                // Runs after the state is set, so the callback already sees the panel marked
                // hidden.
                onDismiss()
            }) { Text("Close") }
        }
    }
}
