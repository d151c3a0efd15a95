package app.function

/** androidx.arch.core's Function: maps an input to a value. */
interface ValueFunction {
    fun transform(inputData: Any?): Any?
}
