/*
 * Immutable snapshot of a request's url, method, content, contexts and attributes; headerNames and
 * getTimeoutAttributes both read the map stored under V7.h_2.a.
 */
package app.http

import Y7.S_2
import j8.D_2
import j8.o_2
import j8.s_2
import o8.*

class HttpRequestData(
    val url: D_2,
    val method: s_2,
    val outgoingContent: o_2,
    val callContext: k8.d_2,
    val executionContext: X8.w0_2,
    val attributes: o8.e_2,
) {
    // Computed once at construction; when no map is stored, it is empty.
    val headerNames: Set<*> = (attributes.d(V7.h_2.a) as Map<*, *>?)?.keys ?: emptySet<Any?>()

    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"

    fun getTimeoutAttributes(): Any? {
        val attrKey = V7.h_2.a
        return (attributes.d(attrKey) as Map<*, *>?)?.get(S_2.a)
    }
}
