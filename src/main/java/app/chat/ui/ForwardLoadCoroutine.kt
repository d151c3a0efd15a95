/*
 * Runs one suspending call to ForwardLoader.load as a resumable step machine. create builds a
 * fresh instance that carries the captured states, contacts tracker, repositories and selected
 * ids, and is bound to the given continuation. invoke starts that instance, and invokeSuspend
 * passes the same values straight to load along with the scope and a true flag.
 */
package app.chat.ui

import app.model.AccountRepository
import app.model.Album
import app.model.AppSettings
import B1.O_2
import C8.d_2
import C8.Continuation
import D8.a_2
import E8.j_2
import F0.Z_2
import M8.e_2
import x8.C_2
import U8.p_2
import X8.B_2

@Suppress("EXPOSED_SUPER_CLASS")
class ForwardLoadCoroutine(
    val scope: O_2,
    p1: d_2,
    val itemsState: Z_2<Any?>,
    val chatInfoState: Z_2<Any?>,
    val sendState: Z_2<Any?>,
    val searchState: Z_2<Any?>,
    val doneState: Z_2<Any?>,
    val errorState: Z_2<Any?>,
    val contactsTracker: Album,
    val forwardRepo: AccountRepository,
    val repository: AppSettings,
    val selectedIds: Set<Long>,
) : j_2(2, p1), e_2 {

    /**
     * Resume point: 0 before load has been called and 1 after it. Any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    override fun create(
        p1: Any?,
        p2: Continuation<*>
    ): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val p2 = p2 as d_2
        // Each run gets a new instance holding the same captured values, so its label starts at 0
        // and no progress is shared with this object.
        return ForwardLoadCoroutine(scope, p2, itemsState, chatInfoState, sendState, searchState, doneState, errorState, contactsTracker, forwardRepo, repository, selectedIds)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return (this.create(p1 as B_2, p2 as d_2) as ForwardLoadCoroutine).invokeSuspend(Result.success(C_2.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                p_2.U(result)
                // Label moves to 1 before the call, so if load suspends, the later resume enters
                // the second branch instead of calling load again.
                label = 1
                val scopeValue = scope
                if (ForwardLoader.load(scopeValue, this, itemsState, chatInfoState, sendState, searchState, doneState, errorState, contactsTracker, forwardRepo, repository, selectedIds, true) ==
                    coroutine_suspended
                ) {
                    return coroutine_suspended
                }
            }
            1 -> {
                p_2.U(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return C_2.a
    }
}
