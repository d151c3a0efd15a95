package app.util

/** The text that an error dialog shows for [e]: its message, or its class's name when it has none. */
fun errorMessage(e: Throwable): String = e.message ?: e.javaClass.name
