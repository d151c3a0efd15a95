package app.sections

import androidx.compose.runtime.Composer
import state.SessionSettings
import app.surface.drawComposable
import app.ui.ModalViewHolder

/**
 * The modal that app.flow.DialogContent's last kind opens for the item [id] of [session]: its
 * close button (the first commit holds no other body for it).
 */
object ComponentClassMap {
    @JvmStatic
    fun render(scope: ModalViewHolder, session: SessionSettings, id: Long, close: () -> Any?, composer: Composer, changed: Int) =
        drawComposable(composer) { app.settings.ui2.showCloseable { close() } }
}
