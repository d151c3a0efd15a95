package app.handlers

/** The dismiss action of a dialog that closes itself ([kind] 12): nothing more to do. */
class DismissHandler(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
