package transform

/** Turns a value into another. */
fun interface Transformer {
    fun apply(obj: Any?): Any?
}
