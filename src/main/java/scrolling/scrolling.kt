package scrolling

/** A function of three floats to a float (ZeroFloatFunction). */
fun interface FloatFunction3 {
    fun apply(f: Float, f2: Float, f3: Float): Float
}
