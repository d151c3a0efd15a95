package app.url

/** ktor's URL builder. */
typealias UrlBuilder = io.ktor.http.URLBuilder
