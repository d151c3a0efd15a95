package app.util

/** Whether this text is a non-empty run of the decimal digits 0 to 9 (a port number's text). */
fun String.isNumeric(): Boolean = isNotEmpty() && all { it in '0'..'9' }
