/*
 * Runs one page load as a coroutine body, handing the captured page id, item list, page size,
 * callback and both Compose states unchanged to Time.loadPage. create copies those fields into a
 * fresh instance bound to the given continuation, and invoke runs that copy from the start. label
 * records progress: 0 means not started, and 1 means loadPage was called and the job awaits its
 * resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.server

import androidx.compose.runtime.MutableState
import app.time.Time
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FetchPagesJob(
    private val pageId: Long?,
    private val items: ArrayList<*>,
    private val pageSize: Int,
    private val callback: () -> Unit,
    private val pagesState: MutableState<*>,
    private val loadingState: MutableState<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchPagesJob(
            pageId,
            items,
            pageSize,
            callback,
            pagesState,
            loadingState,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as FetchPagesJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            } else {
                // On resume any failure from loadPage is rethrown; a success value is ignored and
                // the job completes with Unit.
                result.throwOnFailure()
                Unit
            }
        } else {
            result.throwOnFailure()
            // Setting label to 1 before the call makes a suspended loadPage resume into the
            // finishing branch instead of loading the page again.
            label = 1
            if (Time.loadPage(
                    pagesState,
                    loadingState,
                    pageSize,
                    pageId,
                    items,
                    callback,
                    this
                ) === coroutineSuspended
            ) {
                // The suspension marker is passed up so the caller knows the job will finish later
                // through a resume.
                coroutineSuspended
            } else Unit
        }
    }

}
