package j8

import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

// j8 = io.ktor.http (o_2 = Headers: HttpRequestData's third argument, built from the HeadersBuilder n_2)

typealias D_2 = io.ktor.http.Url
typealias e_2 = io.ktor.http.ContentType
typealias n_2 = io.ktor.http.HeadersBuilder
typealias o_2 = io.ktor.http.Headers
typealias s_2 = HttpMethod
typealias t_2 = io.ktor.http.HttpProtocolVersion
typealias u_2 = io.ktor.http.HttpStatusCode
typealias y_2 = URLBuilder

/** HttpMethod.Get */
val HttpMethod.Companion.b: HttpMethod get() = Get

/** URLParserKt */
object z_2 {
    /** takeFrom(builder, urlString) */
    @JvmStatic fun b(builder: URLBuilder, urlString: String): URLBuilder = builder.takeFrom(urlString)
}

// URLBuilder's fields under R8 names, in declaration order: a host, b trailingQuery, c port,
// d protocolOrNull, e encodedUser, f encodedPassword, g encodedFragment (g_3 in the tree),
// h encodedPathSegments, i encodedParameters, j parameters; e(port) is setPort. The tree's
// HttpRequestBuilder.takeFrom is ktor's URLBuilder.takeFrom(url) inlined.

/** host */
var URLBuilder.a: String
    get() = host
    set(value) {
        host = value
    }

/** trailingQuery */
var URLBuilder.b: Boolean
    get() = trailingQuery
    set(value) {
        trailingQuery = value
    }

/** port (0 when unset) */
val URLBuilder.c: Int get() = port

/** setPort(port): the port, checked to lie in 0..65535. */
fun URLBuilder.e(port: Int) {
    this.port = port
}

/** protocolOrNull */
var URLBuilder.d: URLProtocol?
    get() = protocolOrNull
    set(value) {
        protocolOrNull = value
    }

/** encodedUser */
var URLBuilder.e: String?
    get() = encodedUser
    set(value) {
        encodedUser = value
    }

/** encodedPassword */
var URLBuilder.f: String?
    get() = encodedPassword
    set(value) {
        encodedPassword = value
    }

/** encodedFragment */
var URLBuilder.g_3: String
    get() = encodedFragment
    set(value) {
        encodedFragment = value
    }

/** encodedPathSegments */
var URLBuilder.h: List<String>
    get() = encodedPathSegments
    set(value) {
        encodedPathSegments = value
    }

/**
 * encodedParameters; setting it also sets parameters (the decoding view of the new builder), as
 * the real setter does.
 */
var URLBuilder.i: ParametersBuilder
    get() = encodedParameters
    set(value) {
        encodedParameters = value
    }

/**
 * parameters. Its setter is private in ktor (the encodedParameters setter sets it); the tree's
 * inlined copy of that setter assigns it directly, which goes to the same private field.
 */
var URLBuilder.j: ParametersBuilder
    get() = parameters
    set(value) {
        urlBuilderParameters.set(this, value)
    }

private val urlBuilderParameters: java.lang.reflect.Field =
    URLBuilder::class.java.getDeclaredField("parameters").apply { isAccessible = true }
