/*
 * Keeps one exchange's state in five untyped slots, and each method casts a slot to the type it
 * needs, so whoever fills call, listener, finder and sink must store matching objects. The
 * response methods read through finder, pass any IOException to trackFailure and rethrow it.
 * messageDone reports completion to call after recording any failure. trackFailure marks the
 * exchange and updates counters on the object that finder supplies, under that object's lock.
 * processBatch uses canceled to block nested runs.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.webrtc

import X0.*
import java.io.IOException
import k1.r_2
import m9.v_2
import m9.w_2
import m9.x_2
import q1.G_2
import q1.s_2
import r1.u_2
import t9.A_2
import q1.A
import k1.*
import q9.*
import r9.*
import t9.*
import c0.g
import c0.h

class CallExchange {
    var canceled = false
    var call: Any? = null
    var listener: Any? = null
    var finder: Any? = null
    var sink: Any? = null

    /**
     * Records the failure before delegating, so the counters are updated first; responseDone is
     * passed ahead of requestDone to call.h.
     */
    fun messageDone(requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException? {
        if (e != null) {
            trackFailure(e)
        }
        val currentCall = this.call as q9.i_2
        return currentCall.h(this, responseDone, requestDone, e)
    }

    @Throws(IOException::class)
    fun openResponseBody(resp: w_2): x_2 {
        // The body length and source come from the codec in finder and are wrapped in q9.d_2
        // together with this exchange.
        val codec = this.finder as r9.d_2
        try {
            val contentType = resp.header("Content-Type")
            val length = codec.c(resp)
            val source = codec.e(resp)
            val responseBody = q9.d_2(this, source, length)
            return x_2(contentType, length, z9.b_2.c(responseBody), 1)
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    fun processBatch(group: n3.c_2, unit: u_2, flag: Boolean): Int {
        val sink = this.sink as s_2
        if (this.canceled) {
            return 0
        }
        try {
            // Set for the whole batch and reset in finally, so a nested call made while this runs
            // returns 0 instead of processing again.
            this.canceled = true
            val event = (this.finder as d3.t_2).E(group, unit)
            val changes = event.T as c0.t_2
            // allSettled stays true only if no change has d or h set; then every change is sent in
            // the next loop, otherwise only those r_2.a accepts.
            var allSettled = true
            for (i in 0 until changes.g()) {
                val change = changes.h(i) as k1.s_2
                if (change.d || change.h) {
                    allSettled = false
                    break
                }
            }
            for (i in 0 until changes.g()) {
                val change = changes.h(i) as k1.s_2
                if (allSettled || r_2.a(change)) {
                    (this.call as G_2).A(change.c, this.sink as s_2, change.i, true)
                    // sink is shared by all changes, so it is cleared after each forward to
                    // listener.
                    if (!sink.S.g()) {
                        (this.listener as k1.d_2).a(change.a, sink, r_2.a(change))
                        sink.clear()
                    }
                }
            }
            // Combined with moved in the return value: dispatched and moved give 3, dispatched
            // alone gives 1, moved alone gives 2.
            val dispatched = (this.listener as k1.d_2).d(event, flag)
            var moved = false
            // The offset scan is skipped when event.S is set, so moved stays false.
            if (!event.S) {
                for (i in 0 until changes.g()) {
                    val change = changes.h(i) as k1.s_2
                    if (!X0.b_2.c(r_2.i(change, true), 0L) && change.b()) {
                        moved = true
                        break
                    }
                }
            }
            // bit 0: result of the dispatch, bit 1: a change with a non-zero offset reported b()
            return (if (dispatched) 1 else 0) or ((if (moved) 1 else 0) shl 1)
        } finally {
            this.canceled = false
        }
    }

    @Throws(IOException::class)
    fun findResponseHeaders(read: Boolean): v_2? {
        try {
            val builder = (this.finder as r9.d_2).f(read)
            if (builder != null) {
                // Links a returned builder back to this exchange; a null result is returned
                // unchanged.
                builder.m = this
            }
            return builder
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    fun trackFailure(e: IOException) {
        this.canceled = true
        (this.listener as q9.e_2).c(e)
        val k = (this.finder as r9.d_2).g()
        val currentCall = this.call as q9.i_2
        // Counter updates happen under k's lock. For an A_2 with S equal to 8, the first failure
        // only raises n to 1; the second raises it to 2, sets j and increments l_2. S equal to 9
        // while f0 is true changes nothing.
        synchronized(k) {
            if (e is A_2) {
                if (e.S == 8) {
                    if (++k.n > 1) {
                        k.j = true
                        k.l_2++
                    }
                } else if (e.S != 9 || !currentCall.f0) {
                    k.j = true
                    k.l_2++
                }
            } else if (k.g_3 == null || e is t9.a_2) {
                k.j = true
                // j is set either way, but q9.k_2.d is called and l_2 incremented only while m_2
                // is 0.
                if (k.m_2 == 0) {
                    q9.k_2.d(currentCall.S, k.b, e)
                    k.l_2++
                }
            }
        }
    }
}
