package app.buttons

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.surface.drawComposable

/** The buttons that the screens draw with their composer. */
object Buttons {
    /** An icon button of [icon] ([contentDescription]; [tint] 0 for the content colour) that runs [onClick]. */
    @JvmStatic
    fun iconButton(contentDescription: String, icon: Painter, tint: Long, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        drawComposable(composer) {
            IconButton({ onClick() }) {
                if (tint == 0L) Icon(icon, contentDescription) else Icon(icon, contentDescription, tint = Color(tint.toULong()))
            }
        }
}
