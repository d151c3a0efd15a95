@file:Suppress("unused")

package fontload

// fontload: androidx.compose.ui.text.font's Font(resId, weight, style) under the tree's names.

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object FontFactory {
    /**
     * Font(resId, weight, style)'s default form as R8 left it: (resId, weight, style, mask); a set
     * mask bit (2 weight, 4 style, 8 loading strategy) keeps the default (Normal weight, Normal
     * style, blocking). Android loads the font resource itself; Compose desktop can't, so the font
     * reads the resource's bytes from the app's resources when it is first used.
     */
    @JvmStatic
    fun create(resId: Int, weight: FontWeight?, style: Int, mask: Int): Font {
        val fontWeight = if (mask and 2 != 0) FontWeight.Normal else weight!!
        val fontStyle = if (mask and 4 != 0) FontStyle.Normal else FontStyle(style)
        return androidx.compose.ui.text.platform.Font("font-resource-$resId", {
            app.player.ActivityTracker.context().resources.openRawResource(resId).use { it.readBytes() }
        }, fontWeight, fontStyle)
    }
}
