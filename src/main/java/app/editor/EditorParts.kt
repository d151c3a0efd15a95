package app.editor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.chat.ui.composeWith

/** A status that is being worked on: a switch row is on while its cell holds one. */
typealias ActiveStatus = app.model.ActiveStatus

/** The pane that slides over the main layout while a chat is selected. */
object OverlayViews {
    /** Draws the selected chat's view. */
    @JvmStatic
    fun selection(
        handler: Any?,
        selection: MutableState<*>,
        modifier: Modifier?,
        onSelect: (Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeWith(composer) { app.chat.ui.ChatView() }
}

/** The first value of a modal's state ([kind] 10): what [derived] holds when the modal opens. */
class StateInitializer(private val derived: State<Any?>, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = derived.value
}

/** A switch row's change ([kind] 0): on puts an [ActiveStatus] in the cell, off empties it. */
class StatusToggle(private val cell: State<Any?>, @Suppress("unused") private val kind: Int) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(on: Boolean) {
        (cell as? MutableState<Any?>)?.value = if (on) ActiveStatus("") else null
    }
}
