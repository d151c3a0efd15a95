package app.lists

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.chat.ui2.SettingsRoute
import composables.drawWith

/** The settings panel's options row click (kind 3): runs the click that [onNavigate] gives for the options route. */
class CallbackAction(private val kind: Int, private val onNavigate: (Any?) -> Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onNavigate(SettingsRoute.options) as? () -> Any?)?.invoke()
}

/** A dropdown row of [pair]: its second value and [label]; bold when [selected]. */
class PairRowContent(private val pair: Pair<*, *>, private val label: String, private val selected: Boolean, private val color: Long) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        drawWith(composer as Composer) {
            Text(listOf(pair.second?.toString() ?: "", label).filter { it.isNotEmpty() }.joinToString(" "),
                fontWeight = if (selected) FontWeight.Bold else null)
        }
        return Unit
    }
}
