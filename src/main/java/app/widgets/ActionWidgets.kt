package app.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.constants2.ConstantRegistry
import app.player.ResourceResolver

/** Buttons that compiled bodies (RenderLambda's kind 0) draw with their composer. */
object ActionWidgets {
    /** A cancel and a confirm button: they run [onCancel] and [onConfirm]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionButtons(onConfirm: () -> Any?, onCancel: () -> Any?, flags: Int, composer: Composer, changed: Int) =
        composables.drawWith(composer) {
            Row {
                TextButton({ onCancel() }) { Text(ResourceResolver.resolve(ConstantRegistry.CANCEL_TEXT)) }
                TextButton({ onConfirm() }) { Text(ResourceResolver.resolve(ConstantRegistry.confirmLabel)) }
            }
        }
}
