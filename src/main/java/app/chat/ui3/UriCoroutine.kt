package app.chat.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI
import kotlin.coroutines.Continuation

/** A file picked by its address [uri] (UriSetter's kind 1): [state] takes the address as text on the main thread, then [onPicked] runs. */
class UriCoroutine(
    private val uri: URI, private val state: MutableState<Any?>, private val onPicked: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        state.value = uri.toString()
        onPicked()
        Unit
    }
}
