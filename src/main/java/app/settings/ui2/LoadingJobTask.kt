package app.settings.ui2

import androidx.compose.runtime.MutableState
import app.model.ChatRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [loadingJob] as a job that ActionRunner (mode 3) starts: the request [request] fetched again. */
class LoadingJob(
    private val selectedItem: Long?,
    private val request: ChatRequest,
    private val onDone: () -> Unit,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadingJob(selectedItem, request, onDone, loading)
}
