package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.model.ActiveStatus
import app.model.ChatHandler
import app.model.SettingsRepository
import app.surface.drawComposable
import app.callui.items

/** A menu's option action, by [kind] (2, 3, 4: the first three options): closes the menu ([expanded]) and picks the option ([onSelect]). */
class ActionLambda(private val onSelect: (Any?) -> Any?, private val expanded: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onSelect(kind - 2)
    }
}

/** An action without captures, by [kind]: 18 reads the repository's items again. */
class ChatLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = app.callui.RepositoryItems.refresh()
}

/** The pieces of a chat's list of items that a list draws with its composer. */
object ChatComponents {
    /** The repository's items ([repository]'s items, each through [handler]), inside [padding]. */
    @JvmStatic
    fun messageList(repository: SettingsRepository, handler: ChatHandler, modifier: Any?, padding: PaddingValues,
                    composer: Composer, changed: Int, defaults: Int) = drawComposable(composer) {
        for (item in repository.items) Text(handler.label(item), (modifier as Modifier).padding(padding))
    }

    /** The line of the repository's [status] (and the [count] of its items, where known). */
    @JvmStatic
    fun statusBar(status: ActiveStatus, count: Long?, modifier: Any?, padding: PaddingValues, composer: Composer, changed: Int, defaults: Int) =
        drawComposable(composer) { Text(if (count == null) status.text else "${status.text} ($count)", (modifier as Modifier).padding(padding)) }

    /** A full-width row of [content], placed by [arrangement]. */
    @JvmStatic
    fun arrangedRow(arrangement: Arrangement.Horizontal, content: Function3<*, *, *, *>, composer: Composer, changed: Int) = drawComposable(composer) {
        Row(Modifier.fillMaxWidth(), arrangement) {
            @Suppress("UNCHECKED_CAST")
            (content as Function3<RowScope, Composer, Int, Unit>)(this, currentComposer, 0)
        }
    }
}

/** The fixed parts of a chat's list: the footer's label and the empty list's text. */
object ChatSlots {
    @JvmField
    val footerContent: Function3<*, *, *, *> = rowText("Refresh")

    @JvmField
    val emptyContent: Function3<*, *, *, *> = rowText("Nothing yet")

    private fun rowText(text: String): Function3<RowScope, Composer, Int, Unit> = { _, composer, _ -> drawComposable(composer) { Text(text) } }
}
