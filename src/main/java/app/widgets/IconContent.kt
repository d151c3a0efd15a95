/*
 * Draws an arrow button for a section header, bound to a shared Boolean state. Each tap flips the
 * state, and the arrow points up while the state is true and down while it is false.
 */
package app.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chat.ui.composeWith

/** The address sheet's section icon (kind 11): an arrow that folds or unfolds the section ([expanded]). */
class IconContent(private val expanded: MutableState<Boolean>, val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The changed argument is not read, and drawing runs through composeWith with the caller's
     * composer.
     */
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        // A tap inverts the state, so false becomes true and true becomes false.
        IconButton({ expanded.value = !expanded.value }) {
            // Reading expanded.value here ties this composition to the state, so the arrow redraws
            // after any write to it.
            Icon(if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
        }
    }
}
