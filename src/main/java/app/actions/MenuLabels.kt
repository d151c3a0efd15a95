package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/** The rows of ComposeBlockLambda kind 1's menu: two choices and a cancel row. */
object MenuLabels {
    @JvmField val first = rowText("Option 1")
    @JvmField val second = rowText("Option 2")
    @JvmField val third = rowText("Cancel")

    @Suppress("UNCHECKED_CAST")
    private fun rowText(text: String): Function3<*, *, *, *> {
        val row: @Composable RowScope.() -> Unit = { Text(text) }
        return row as Function3<*, *, *, *>
    }
}

/**
 * A choice of ComposeBlockLambda kind 1's menu: [kind] is the chosen row (0 or 1); it goes into
 * [counter], which the menu's header shows, and then [onDone] closes the menu.
 */
class MenuActionLambda(
    private val source: Any?,
    private val shared: Any?,
    private val onDone: () -> Unit,
    private val counter: MutableIntState,
    private val entry: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        counter.intValue = kind
        onDone()
    }
}
