package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.SectionSource
import composables.drawWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.LocalizedText
import text.localized

/** Texts of ModalContentLambda4's pieces. */
object ModalContentTexts {
    @JvmField val save = LocalizedText("save_changes", "Save")
    @JvmField val wrongEntries = LocalizedText("wrong_entries", "The words don't match")
}

/** A preferences editor's reset (ModalContentLambda4 kinds 0 and 1, kinds 5 and 9): the edited [edited] goes back to the saved [saved]. */
class StateBinding(private val kind: Int, private val saved: MutableState<*>, private val edited: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (edited as MutableState<Any?>).value = saved.value }
}

/** A click that hands [callback] a value of [state] (ModalContentLambda4): kind 13 the switched flag, else the state's value. */
class LambdaHolder(private val callback: Function1<*, *>, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val value = if (kind == 13) !(state.value as Boolean) else state.value
        (callback as (Any?) -> Any?)(value)
    }
}

/** A section button's label (ModalContentLambda4 kind 6): Save, dimmed while [enabled] is false. */
class HeaderContent(private val enabled: State<*>, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = drawWith(composer) {
        Text(localized(ModalContentTexts.save), color = if (enabled.value == true) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline)
    }
}

/** A message line under a form (ModalContentLambda4 kind 8), in the error colour. */
object AppTextHolder {
    @JvmStatic
    fun show(message: String, composer: Composer) = drawWith(composer) { Text(message, color = MaterialTheme.colorScheme.error) }
}

/**
 * The entries form's confirm (ModalContentLambda4 kind 8): each entry in [values] must equal the word of [words] at its number
 * in [numbers]; then [onDone] runs, else [message] shows why.
 */
class ItemSpacingLambda(
    private val numbers: List<*>, private val onDone: () -> Unit, private val text: String,
    private val values: SnapshotStateList<*>, private val words: List<*>, private val message: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val ok = numbers.withIndex().all { (i, n) -> (values.getOrNull(i) as String?)?.trim() == words.getOrNull((n as Number).toInt())?.toString() }
        (message as MutableState<Any?>).value = if (ok) null else localized(ModalContentTexts.wrongEntries)
        if (ok) onDone()
    }
}

/** A link section's fetch (ModalContentLambda4 kind 5): reads the page at [source]'s link and puts its title into [items]. */
fun ChatFetchCoroutine(items: SnapshotStateList<*>, source: SectionSource, continuation: kotlin.coroutines.Continuation<*>?): suspend (CoroutineScope) -> Unit = {
    val link = source.displayText()
    val title = link?.let { runCatching { withContext(Dispatchers.IO) { java.net.URL(it).readText() } }.getOrNull() }
        ?.let { Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE).find(it)?.groupValues?.get(1)?.trim() }
    @Suppress("UNCHECKED_CAST")
    if (title != null) (items as SnapshotStateList<Any?>).add(title)
}
