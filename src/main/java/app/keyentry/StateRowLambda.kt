/*
 * Draws two texts with an 8 dp gap between them, with the state's value in the scheme's secondary
 * colour.
 */
package app.keyentry

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/** A section row's content (kind 4): [title]'s text, then [state]'s value. */
class StateRowLambda(
    private val state: MutableState<Any?>,
    private val title: State<*>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        // A null title shows as an empty text; other values show through toString.
        Text(title.value?.toString() ?: "")
        Spacer(Modifier.width(8.dp))
        // A null state value likewise shows as empty.
        Text(state.value?.toString() ?: "", color = MaterialTheme.colorScheme.secondary)
    }
}
