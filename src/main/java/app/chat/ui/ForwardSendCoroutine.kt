/*
 * Runs one suspending send of the forwarded items. invokeSuspend reads the target chat id from
 * chatInfoState and wraps itemsState, selectedState and onDoneState in a ForwardFinishCallbacks
 * with the argument 2. It then passes the id, sendParams, that callback and itself as continuation
 * to sendAction.d. create and invoke start a fresh instance per run, and label records whether the
 * call was made.
 */
package app.chat.ui

import app.model.SendParams
import app.model.ChatInfo
import app.model.getId
import C8.d_2
import C8.Continuation
import D8.a_2
import E8.j_2
import F0.Z_2
import F0.W0_2
import M8.e_2
import M8.g_2
import x8.C_2
import U8.p_2
import X8.B_2
import F0.*
import M8.d

@Suppress("EXPOSED_SUPER_CLASS")
class ForwardSendCoroutine(
    val sendAction: g_2,
    val chatInfoState: Z_2<Any?>,
    val sendParams: SendParams,
    val itemsState: W0_2<*>,
    val selectedState: W0_2<*>,
    val onDoneState: Z_2<Any?>,
    p5: d_2,
) : j_2(2, p5), e_2 {

    var label = 0

    override fun create(
        p1: Any?,
        p2: Continuation<*>
    ): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val p2 = p2 as d_2
        return ForwardSendCoroutine(sendAction, chatInfoState, sendParams, itemsState, selectedState, onDoneState, p2)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return (this.create(p1 as B_2, p2 as d_2) as ForwardSendCoroutine).invokeSuspend(Result.success(C_2.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                p_2.U(result)
                // chatInfoState must hold a ChatInfo here, or the cast throws. The id is read when
                // this step runs, not when the coroutine was built.
                val chatId = (chatInfoState.getValue() as ChatInfo).getId()
                val onFinished = ForwardFinishCallbacks(itemsState, selectedState, onDoneState, 2)
                // Set before the call so that a resume after suspension goes to the branch that
                // only checks the result.
                label = 1
                val sendParams = sendParams
                if (sendAction.d(chatId, sendParams, onFinished, this) == coroutine_suspended) {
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
