package app.actions

/** A settings block's click that needs no state (kind 5: the block's first action); it does nothing more than close over its kind. */
class SimpleAction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
