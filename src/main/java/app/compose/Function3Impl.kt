package app.compose

/** A modal's composable body ([block]: receiver, close, composer, changed) under its fixed [key], as DialogHost draws it. */
class Function3Impl(private val block: Function4<*, *, *, *, *>, val tracked: Boolean, val key: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, close: Any?, composer: Any?, changed: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(receiver, close, composer, changed)
}
