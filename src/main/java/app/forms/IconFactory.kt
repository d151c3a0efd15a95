package app.forms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** The painters of the forms' icons (app.compose.AppIcon's vectors). */
object IconFactory {
    /** The painter that draws [icon]. */
    @Composable
    fun painterFor(icon: ImageVector): Painter = rememberVectorPainter(icon)
}
