package h8

import io.ktor.client.utils.EmptyContent

// ktor-client: the body of a request that has none.
typealias b_2 = EmptyContent

val EmptyContent.a: EmptyContent get() = EmptyContent
