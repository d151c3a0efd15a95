package app.chat.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon of the wallet's swap action (its companion); an instance is a menu's action of [kind]
 * 14: it closes the menu ([expanded]) and picks the value that [holder] holds ([onSelect]).
 */
class SwitchLambda(
    private val kind: Int, private val onSelect: (Any?) -> Any?, private val expanded: androidx.compose.runtime.MutableState<Any?>,
    private val holder: app.model.AppStateHolder,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onSelect(holder.get())
    }

companion object {
    @JvmStatic
    fun swapIcon(): ImageVector = Icons.Filled.SwapHoriz
}
}
