package app.errors

/** The same class as errors.InitException. */
typealias InitException = errors.InitException
