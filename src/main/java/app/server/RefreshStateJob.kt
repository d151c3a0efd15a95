/*
 * Loads the chat entries for the given entry's id and writes the list into both Compose states,
 * but only while both are still empty, so a list already present is not fetched again. The fetch
 * may finish at once or suspend; label tells invokeSuspend whether it is starting (0) or resuming
 * with the fetched list (1). Exceptions from the fetch are caught, turned into stack-trace text
 * and may be logged under the MESSENGER tag, after which the job completes with Unit without
 * changing the states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.server

import app.model.ChatEntry
import app.model.ApiClient
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.ui.CircularLoader
import app.player.LogLevel
import android.util.Log

class RefreshStateJob(
    completion: Continuation<Any?>?,
    private val listState: MutableState<List<*>>,
    private val cacheState: MutableState<List<*>>,
    private val params: ChatEntry?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The new instance copies the captured states and params and ties them to the given
        // continuation; the scope value is not used.
        return RefreshStateJob(
            completion as Continuation<Any?>,
            listState,
            cacheState,
            params
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RefreshStateJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val s1 = listState
        val s2 = cacheState
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            } else {
                try {
                    result.throwOnFailure()
                    // On resume the fetched list arrives as the success value, and a null list
                    // leaves both states unchanged.
                    val list = result.getOrNull() as List<*>?
                    if (list != null) {
                        s1.value = list
                        s2.value = list
                    }
                    return Unit
                } catch (e: Exception) {
                    val s = CircularLoader.stackTraceText(e)
                    // Logged unless the level is above ERROR and quiet mode is on
                    if ((ApiClient.getAppPreferences().logLevel.get.invoke() as LogLevel) <= LogLevel.ERROR ||
                        !(ApiClient.getAppPreferences().quietMode.get.invoke() as Boolean)
                    ) {
                        Log.e("MESSENGER", s)
                    }
                    return Unit
                }
            }
        } else {
            result.throwOnFailure()
            // If either state already holds items, the job returns without fetching.
            if (s1.value.isNotEmpty() || s2.value.isNotEmpty()) {
                return Unit
            }
            try {
                // A null params sends a null id to getEntries.
                val l: Long? = params?.id
                // label must be 1 before getEntries so a suspended fetch resumes into the branch
                // above rather than fetching again.
                label = 1
                val response = ApiClient.getEntries(
                    l,
                    this
                )
                // When getEntries suspends, the job returns the marker and later receives the list
                // through the label 1 branch.
                if (response === coroutineSuspended) {
                    return coroutineSuspended
                }
                val list = response as List<*>?
                if (list != null) {
                    // Both states get the same list object, so the list and its cache start out
                    // identical.
                    s1.value = list
                    s2.value = list
                }
                return Unit
            } catch (e: Exception) {
                val s = CircularLoader.stackTraceText(e)
                // Logged unless the level is above ERROR and quiet mode is on
                if ((ApiClient.getAppPreferences().logLevel.get.invoke() as LogLevel) <= LogLevel.ERROR ||
                    !(ApiClient.getAppPreferences().quietMode.get.invoke() as Boolean)
                ) {
                    Log.e("MESSENGER", s)
                }
                return Unit
            }
        }
    }

}
