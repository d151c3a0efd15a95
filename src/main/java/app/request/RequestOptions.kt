package app.request

/** The same class as request.RequestOptions. */
typealias RequestOptions = request.RequestOptions
