package app.ui.compose

/** A source of one value, read each time [get] is called (ValueSupplier hands it on as a function). */
fun interface ValueProvider {
    fun get(): Any?
}
