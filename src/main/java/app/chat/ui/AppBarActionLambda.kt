/*
 * Wraps one of three Compose bodies behind a single Function3 object and picks the body by kind
 * each time it is invoked, forwarding the composer and change flags to it. Kind 0 puts an icon
 * button in a row only while the tracker is active or the state holds true. Kind 1 shows an
 * IconButton that clicks through a remembered StateThenAction, and any other kind renders a
 * SectionToggleItem in a column.
 */
package app.chat.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.action.StateThenAction
import app.ui.common.iconButton
import app.ui.section.SectionToggleItem
import app.player.ActivityTracker

@Suppress("UNCHECKED_CAST")
class AppBarActionLambda(
    val enabledState: MutableState<*>,
    val onClick: () -> Unit,
    val kind: Int
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        val content = when (kind) {
            0 -> appBarContent()
            1 -> addButtonContent()
            else -> sectionContent()
        }
        // Compose-compiled lambdas take the composer and the change flags as extra arguments.
        (content as Function3<Any, Composer, Int, Unit>).invoke(scope, composer, changed)
    }

    /**
     * The state is cast to Boolean only when the tracker is inactive, because the || stops at the
     * first true value; a non-Boolean value would then fail the cast.
     */
    private fun appBarContent(): @Composable RowScope.() -> Unit = {
        if (ActivityTracker.instance.isActive() || enabledState.value as Boolean) {
            iconButton(onClick)
        }
    }

    /**
     * The remember keys rebuild the click action only when the state object or the callback
     * changes, so recompositions reuse one action.
     */
    private fun addButtonContent(): @Composable RowScope.() -> Unit = {
        val action = remember(enabledState, onClick) { StateThenAction(enabledState, onClick, 1) }
        IconButton(action, content = ChatUiSingletons.iconContent)
    }

    private fun sectionContent(): @Composable ColumnScope.() -> Unit = {
        SectionToggleItem(enabledState, onClick)
    }
}
