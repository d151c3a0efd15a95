package j8

import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

// j8 = io.ktor.http (o_2 = io.ktor.http.content.OutgoingContent)

typealias D_2 = io.ktor.http.Url
typealias e_2 = io.ktor.http.ContentType
typealias n_2 = io.ktor.http.HeadersBuilder
typealias o_2 = io.ktor.http.content.OutgoingContent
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
