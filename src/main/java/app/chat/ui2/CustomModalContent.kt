package app.chat.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** A custom modal's content: the composable that [state] holds (nothing while it holds none). */
@Composable
fun CustomModalContent(state: State<*>?) {
    @Suppress("UNCHECKED_CAST")
    (state?.value as? @Composable () -> Unit)?.invoke()
}
