package app.handlers

/** A click that does nothing (kind 12: the image whose size is not known). */
class IdleAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
