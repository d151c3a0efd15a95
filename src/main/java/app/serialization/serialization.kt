package app.serialization

// app.serialization = ktor-serialization.

typealias ContentDecodeException = io.ktor.serialization.JsonConvertException
