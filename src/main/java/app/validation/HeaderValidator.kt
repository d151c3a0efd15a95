package app.validation

/** Checks a header's name and value before it is added to a request (the characters HTTP allows). */
object HeaderValidator {
    @JvmStatic
    fun checkName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for ((i, c) in name.withIndex()) {
            require(c in '\u0021'..'\u007e') { "Unexpected char 0x${c.code.toString(16)} at $i in header name: $name" }
        }
    }

    @JvmStatic
    fun checkValue(value: String, name: String) {
        for ((i, c) in value.withIndex()) {
            require(c == '\t' || c in '\u0020'..'\u007e') { "Unexpected char 0x${c.code.toString(16)} at $i in $name value" }
        }
    }
}
