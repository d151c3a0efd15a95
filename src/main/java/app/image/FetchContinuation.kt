/*
 * Holds the saved state of a suspended call that b_2.m0 drives: owner, ref and label are kept
 * across suspensions, and each resume stores the incoming result here and calls m0 again with this
 * same object.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.image

import android.support.v4.media.session.b_2
import androidx.lifecycle.p_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref.ObjectRef as E_2

class FetchContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    var owner: p_2? = null
    var ref: E_2<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORs in the sign bit and keeps the lower bits, so the state number in label survives
        // under the flag that m0 reads.
        label = label or Int.MIN_VALUE
        return b_2.m0(null, this)
    }
}
