package app.chat.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the wallet's swap action. */
object SwitchLambda {
    @JvmStatic
    fun swapIcon(): ImageVector = Icons.Filled.SwapHoriz
}
