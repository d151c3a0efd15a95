package app.content

// app.content = ktor-http's outgoing contents.

typealias EncodedContent = io.ktor.http.content.TextContent
typealias PrecomputedContent = io.ktor.http.content.OutgoingContent
