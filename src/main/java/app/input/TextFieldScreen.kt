package app.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ChatEntry
import app.ui.StateCache

/** A chat entry's text screen in a closeable modal (app.chat.ui2.ModalContentFunction kind 3). */
object TextFieldScreen {
    /** The chat of [entry] (none: nothing) over a field whose text [text] keeps. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun content(cache: StateCache, entry: ChatEntry?, text: MutableState<*>) = Column(Modifier.padding(16.dp)) {
        entry?.let { Text(it.info.displayName) }
        TextField(text.value?.toString().orEmpty(), { (text as MutableState<Any?>).value = it })
    }
}
