@file:Suppress("ClassName", "FunctionName")

package d3

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder

// d3 = an R8 merge of several library classes; t_2 is one of them, told apart by a kind number.

/**
 * new t_2(encoded, 17): ktor's UrlDecodedParametersBuilder (internal) over [encoded], the decoding
 * view that URLBuilder.parameters is; it is made here the way URLBuilder's encodedParameters setter
 * makes it. Only kind 17 is called.
 */
fun t_2(encoded: ParametersBuilder, kind: Int): ParametersBuilder {
    require(kind == 17) { "d3.t_2 kind $kind is not joined" }
    return URLBuilder().also { it.encodedParameters = encoded }.parameters
}
