package app.server

/** A value-change callback that ignores the value (the send sheet's form keeps its own text). */
class IndexedLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
