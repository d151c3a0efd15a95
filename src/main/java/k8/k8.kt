package k8

// k8 = io.ktor.http.content (ktor 3).

/**
 * ChannelWriterContent(body, contentType): the content whose body a suspend block writes to the
 * channel (what ktor's kotlinx-json extension returns for a Flow body).
 */
typealias a_2 = io.ktor.http.content.ChannelWriterContent

/**
 * OutgoingContent (medium): HttpRequestData's fourth constructor argument, which the real
 * HttpRequestData(url, method, headers, body, executionContext, attributes) types OutgoingContent.
 */
typealias d_2 = io.ktor.http.content.OutgoingContent
