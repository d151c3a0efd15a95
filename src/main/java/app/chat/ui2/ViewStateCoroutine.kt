package app.chat.ui2

import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** Follows [host] (ViewLaunchCoroutine starts it): each value goes into [state] and [view] draws again. */
class ViewStateCoroutine(
    private val host: MutableStateFlow<Any?>, private val view: View, private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.collect {
            state.value = it
            view.invalidate()
        }
    }
}
