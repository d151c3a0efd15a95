package app.http

// Library classes that R8 moved into this package. i_2 = ktor's ResponseAdapter: the key that
// HttpRequestBuilderKt checks is AttributeKey<ResponseAdapter>("ResponseAdapterAttributeKey").
typealias i_2 = io.ktor.client.request.ResponseAdapter
