package app.continuation

import requests.RequestBatch

/** Suspend helpers whose saved states are this package's continuations. */
object CoroutineStates {
    /** Runs [action] on each request of [batch] in order and gives the answers, or stops at the first failure and gives it to [onError]. */
    @JvmStatic
    suspend fun runAction(action: suspend (Any?) -> Any?, batch: RequestBatch, onError: ((Throwable) -> Unit)?): List<Any?>? {
        val answers = ArrayList<Any?>(batch.requests.size)
        for (request in batch.requests) {
            try {
                answers.add(action(request))
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                onError?.invoke(e)
                return null
            }
        }
        return answers
    }
}
