package app.chat.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** A dialog's header ([kind] 27): the text of [state]'s value (nothing while it is null). */
internal fun DeferredCallback(state: MutableState<Any?>, kind: Int): @Composable () -> Unit = {
    state.value?.let { Text(it.toString()) }
}
