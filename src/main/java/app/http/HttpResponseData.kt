/*
 * Immutable response snapshot; q8.a_2.a(null) supplies responseTime at construction, separately
 * from the passed-in requestTime.
 */
package app.http

import W7.j_2
import j8.t_2
import j8.u_2

class HttpResponseData(
    val statusCode: u_2,
    val requestTime: q8.d_2,
    val headers: j_2,
    val version: t_2,
    val body: Any,
    val callContext: C8.i_2,
) {
    val responseTime: q8.d_2 = q8.a_2.a(null)

    override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}
