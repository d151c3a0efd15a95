package app.callui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The rows of the call screen's link menu (CallScreenContent's kind 5, which reads them as
 * LayoutKeys' firstContent, secondContent, thirdContent): open the link, open the other link, cancel.
 */
object CallMenuKeys {
    @JvmField val firstContent = rowText("Open link")
    @JvmField val secondContent = rowText("Open other link")
    @JvmField val thirdContent = rowText("Cancel")

    @Suppress("UNCHECKED_CAST")
    private fun rowText(text: String): Function3<*, *, *, *> {
        val row: @Composable RowScope.() -> Unit = { Text(text) }
        return row as Function3<*, *, *, *>
    }
}
