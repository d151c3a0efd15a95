package app.sync

import app.model.GroupInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The group session's coroutine body (scope, continuation): reads [group]'s members of host [id], then opens its card (ShowErrorTask). */
class SyncSession(private val id: Long?, private val group: GroupInfo, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { ShowErrorTask(id, group)(scope as CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
