/*
 * Draws a full-width text field with 16 dp of side padding over the string held in a state; each
 * edit writes back into that state, so the next recomposition shows it.
 */
package app.forms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/** A section's text field (kind 19): edits the text that [state] holds. */
class StateFieldContent(private val state: MutableState<*>, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        // The state must hold a String, or reading its value throws ClassCastException.
        val text = state as MutableState<String>
        TextField(text.value, { text.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
    }
}
