package app.assets

/** A sheet's two-argument close handler that hands its first argument on to [onClose] (kind 0). */
class ActionHandler(private val kind: Int, private val onClose: (Any?) -> Any?) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        onClose(p1)
    }
}
