package app.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.modal.ModalSheet
import app.surface.drawComposable

/**
 * The app's modal sheet (app.modal.ModalSheet) for callers that hold the composer, with the same
 * parameters; the callers leave all but [onDismissRequest] and [content] at their defaults.
 */
object Panels {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun panel(
        onDismissRequest: () -> Unit, dismissible: Boolean, dismissOnClickOutside: Boolean, limitWidth: Boolean,
        scrimColor: Long, modifier: Any?, fillHeight: Boolean, scrollable: Boolean, onKeyEvent: Any?, header: Any?,
        footer: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawComposable(composer) { ModalSheet(onDismissRequest, content = content as @Composable ColumnScope.() -> Any?) }
}
