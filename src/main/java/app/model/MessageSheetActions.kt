package app.model

import androidx.compose.runtime.MutableState
import app.files.FileSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Delete of a message's action sheet (kind 10): the sheet closes and [onDelete] gets the item
 * and whether the core lets it be deleted for everyone (its meta's deletable).
 */
class ItemCallbackAction(private val sheet: MutableState<*>, private val item: MessageItem, private val onDelete: Function2<*, *, *>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (sheet as MutableState<Any?>).value = false
        (onDelete as (Any?, Any?) -> Any?)(item, item.meta.deletable)
    }
}

/** The Save of a message's action sheet (kind 5): the sheet closes and [saver] copies the item's file to the device, in [scope]. */
class ScopedAction(private val sheet: MutableState<*>, private val scope: CoroutineScope, private val saver: FileSaver?, private val item: MessageItem, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (sheet as MutableState<Any?>).value = false
        scope.launch(Dispatchers.IO) { saver?.save() }
    }
}

/** What a contact's server supports, as its info shows it: whether it offers the contact's further options ([supported]). */
class ServerCapabilities(@JvmField val supported: Boolean) {
    fun isSupported(): Boolean = supported
}
