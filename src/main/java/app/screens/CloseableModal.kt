package app.screens

import androidx.compose.runtime.Composer
import app.model.AppSettings
import app.surface.drawComposable

/** A modal's close button (app.flow.DialogContent's kind 1): runs [close]. */
object CloseableModal {
    @JvmStatic
    fun render(settings: AppSettings.Companion, close: () -> Any?, composer: Composer, changed: Int) =
        drawComposable(composer) { app.settings.ui2.showCloseable { close() } }
}
