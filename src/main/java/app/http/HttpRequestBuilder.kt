/*
 * Gathers a request's method, headers, body, execution context and two attribute stores before the
 * request is built. setBodyType keeps the body type under the shared key from BodyTypeAttributes.
 * takeFrom overwrites this builder's fields with another builder's, routing the body type through
 * setBodyType and copying the typed attributes entry by entry.
 */
package app.http

import j8.*
import j8.n_2
import j8.s_2
import j8.y_2
import o8.*
import h8.*

class HttpRequestBuilder {
    val attributes: y_2 = y_2()

    var method: s_2 = s_2.b

    val headers: n_2 = n_2()

    var executionContext: X8.w0_2 = X8.D_2.e()

    var body: Any = h8.b_2.a

    val clientAttributes: o8.e_2 = o8.e_2()

    // A null type removes the key, so a later read sees no body type rather than a stale one.
    fun setBodyType(bodyType: s8.a_2?) {
        if (bodyType != null) {
            clientAttributes.e(BodyTypeAttributes.bodyTypeKey, bodyType)
            return
        }
        clientAttributes.c().remove(BodyTypeAttributes.bodyTypeKey)
    }

    @Suppress("UNCHECKED_CAST")
    fun takeFrom(builder: HttpRequestBuilder) {
        this.executionContext = builder.executionContext
        this.method = builder.method
        this.body = builder.body
        setBodyType(builder.clientAttributes.d(BodyTypeAttributes.bodyTypeKey) as s8.a_2?)
        this.attributes.d = builder.attributes.d
        this.attributes.a = builder.attributes.a
        this.attributes.e(builder.attributes.c)
        this.attributes.h = builder.attributes.h
        this.attributes.e = builder.attributes.e
        this.attributes.f = builder.attributes.f
        // A new collection receives the source's parameters, then serves as attributes.i and as
        // the argument to d3.t_2 for attributes.j.
        val parameters = u9.d_2.l()
        p5.h0_2.S(parameters, builder.attributes.i)
        this.attributes.i = parameters
        this.attributes.j = d3.t_2(parameters, 17)
        this.attributes.g_3 = builder.attributes.g_3
        this.attributes.b = builder.attributes.b
        // Reassigns the list to itself; kept as it is
        this.attributes.h = this.attributes.h
        p5.h0_2.S(this.headers, builder.headers)
        // Keys are snapshotted with toList first, so writes to this map cannot disturb the loop
        // even when the source is this builder.
        for (extensionEntry in builder.clientAttributes.c().keys.toList()) {
            this.clientAttributes.e(extensionEntry as o8.a_2<Any>, builder.clientAttributes.b(extensionEntry))
        }
    }
}
