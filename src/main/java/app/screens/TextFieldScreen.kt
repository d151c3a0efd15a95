package app.screens

/** Comparisons of a text field's key event types. */
object TextFieldScreen {
    @JvmStatic fun typeEquals(a: Int, b: Int): Boolean = a == b
}
