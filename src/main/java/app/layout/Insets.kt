package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composer
import app.chat.ui.composeWith

/** The window's insets as a composition reads them. */
class WindowInsetsHolder(@JvmField val safeArea: WindowInsets)

/** The window's insets, for compiled bodies that read them with their composer. */
object InsetsHelpers {
    @JvmStatic
    fun current(composer: Composer): WindowInsetsHolder {
        var insets = WindowInsets(0, 0, 0, 0)
        composeWith(composer) { insets = WindowInsets.safeDrawing }
        return WindowInsetsHolder(insets)
    }
}

/** The sides of [insets] that [sides] names, in WindowInsetsSides' bits (15: the horizontal ones, 16: top, 32: bottom). */
fun InsetsSubset(insets: WindowInsets, sides: Int): WindowInsets {
    val parts = listOfNotNull(
        WindowInsetsSides.Horizontal.takeIf { sides and 15 != 0 },
        WindowInsetsSides.Top.takeIf { sides and 16 != 0 },
        WindowInsetsSides.Bottom.takeIf { sides and 32 != 0 },
    )
    return if (parts.isEmpty()) WindowInsets(0, 0, 0, 0) else insets.only(parts.reduce { all, side -> all + side })
}

/** A cache of the window's insets (the library keeps its own; nothing to hold here). */
object SystemInsets {
    @JvmField val cache: Any? = null
}
