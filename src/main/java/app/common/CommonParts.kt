package app.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A result callback that hands the result to [onResult] and then closes through [onClose]. */
class CommonCallbackLambda(private val kind: Int, private val onClose: () -> Unit, private val onResult: (Any?) -> Unit) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onResult(result)
        onClose()
    }
}

/** The copy button's label of ComposeBlockLambda kind 2. */
object CommonLabels {
    @JvmField val first: Function3<*, *, *, *> = copyLabel()

    @Suppress("UNCHECKED_CAST")
    private fun copyLabel(): Function3<*, *, *, *> {
        val row: @Composable RowScope.() -> Unit = { Text("Copy") }
        return row as Function3<*, *, *, *>
    }
}

/** What a dialog's buttons do besides their own action: [close] dismisses the dialog. */
open class ItemActions(private val onClose: () -> Unit) {
    fun close() = onClose()
}

/** A dialog's main button (ComposeBlockLambda kind 2): closes the dialog, then runs [onAction]. */
class ItemActionLambda(private val onAction: () -> Unit, private val actions: ItemActions, private val kind: Int) : () -> Unit {
    override fun invoke() {
        actions.close()
        onAction()
    }
}

/** The look of a card's item (ComposeBlockLambda kind 3). */
open class ItemStyle
