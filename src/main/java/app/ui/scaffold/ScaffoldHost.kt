package app.ui.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import composables.drawWith

/** The window that hosts a card over the app (app.chat.ui.ComposeBodyLambda's last kind: the local authentication notice). */
object ScaffoldHost {
    /**
     * A dialog that draws [content] (a compiled (PaddingValues, Composer, Int) body) on a card; a tap outside or
     * back runs [onDismiss] unless [persistent]. The other values are the compiled caller's defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun scaffold(
        onDismiss: () -> Any?, persistent: Boolean, fullScreen: Boolean, scrollable: Boolean, background: Long, title: Any?,
        showClose: Boolean, centered: Boolean, header: Any?, footer: Any?, modifier: Any?, content: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawWith(composer) {
        Dialog(onDismissRequest = { if (!persistent) onDismiss() }) {
            Surface(shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
                (content as Function3<Any?, Composer, Int, Any?>?)?.invoke(PaddingValues(16.dp), currentComposer, 0)
            }
        }
    }
}
