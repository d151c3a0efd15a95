package app.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * A dialog button's click (ComposeBlockLambda kind 5): flips the Boolean ones of the three states
 * and clears the text ones.
 */
class StateToggleLambda(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        for (state in listOf(first, second, third)) {
            val s = state as MutableState<Any?>
            when (val v = s.value) {
                is Boolean -> s.value = !v
                is String -> s.value = ""
            }
        }
    }
}

/** A button's label: [label] as text. */
class TextLambda(private val label: String?, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        app.surface.drawComposable(composer) { Text(label ?: "") }
}
