package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import composables.drawWith

/** The navigation buttons of a screen's bar, as compiled bodies call them with their composer. */
object NavigationButtons {
    /** closeButton(onClick, tint, size, composer, changed): a close (X) button. */
    @JvmStatic
    fun closeButton(onClick: () -> Any?, tint: Long, @Suppress("UNUSED_PARAMETER") size: Float, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        drawWith(composer) {
            IconButton(onClick = { onClick() }) { Icon(Icons.Filled.Close, "Close", tint = tintOf(tint)) }
        }

    /** iconButton(onClick, tint, size, composer, changed, defaults): a back button, in [tint] where it is given. */
    @JvmStatic
    fun iconButton(
        onClick: () -> Any?, tint: Long, @Suppress("UNUSED_PARAMETER") size: Float, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = drawWith(composer) {
        IconButton(onClick = { onClick() }) { Icon(Icons.Filled.ArrowBack, "Back", tint = tintOf(tint)) }
    }

    private fun tintOf(tint: Long): Color = if (tint == 0L) Color.Unspecified else Color(tint.toULong())
}
