@file:Suppress("unused")

package icons

// icons: the lazily built icon that material-icons-extended keeps in a private field
// (Icons.Filled.ErrorOutline's _errorOutline), as the inlined getter reads and writes it.

import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector

object ErrorOutlineCache {
    /** The built icon, null until the first use builds it. */
    @JvmStatic
    var icon: ImageVector? = null
}

/** Copies of lists that screens hand on. */
object IconFactory {
    /** A reaction's icon (ComposableLambdaAdapter kind 11): [image] with [reaction]'s text, marked while [selected] holds it; a tap runs [onClick]. */
    @JvmStatic
    fun reactionIcon(selected: androidx.compose.runtime.MutableState<*>, reaction: app.model.Reaction, image: androidx.compose.ui.graphics.ImageBitmap, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.clickable { onClick() }) {
                androidx.compose.foundation.Image(image, null, androidx.compose.ui.Modifier.size(24.dp))
                androidx.compose.material3.Text(reaction.json.toString() + if (selected.value == reaction) " ✓" else "")
            }
        }

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /** A modal's close icon (ModalContentRenderer's modes 0 and 1): a tap runs [onClose], then closes the modal ([close]). */
    @JvmStatic
    fun createModalIcon(onClose: () -> Any?, close: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            androidx.compose.material3.IconButton({ onClose(); close() }) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Close, null)
            }
        }
}
