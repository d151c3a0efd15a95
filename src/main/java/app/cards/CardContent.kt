/*
 * Draws a padded card with two lines of text, and writes a changed field value into a Compose
 * state so that readers of that state recompose with it.
 */
package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ItemStyle
import app.graphics.VisualSpec
import app.graphics.VisualValue
import app.surface.drawComposable
import app.theme.ThemeData

/** A card showing two values (ComposeBlockLambda kind 3). */
object CardContent {
    /**
     * Draws inside drawComposable with the caller's composer: the card's column shows first's text
     * above second's.
     */
    @JvmStatic
    fun content(
        theme: ThemeData, spec: VisualSpec, style: ItemStyle, first: VisualValue, second: VisualValue, selected: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = drawComposable(composer) {
        Card(Modifier.padding(8.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(first.text)
                Text(second.text)
            }
        }
    }
}

/** A field's value change (ComposeBlockLambda kind 5): stores the new value in [state]. */
class CardStateLambda(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    /**
     * The unchecked cast erases the state's type, so any value can be written; its type is checked
     * only where a reader uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
