package app.chat.ui

/** Shared parts of the chat's buttons and items, written with the members that callers use. */
object ButtonHelper {
    /** The click action of an item that has none of its own: it does nothing. */
    @JvmField
    val defaultState: () -> Unit = {}

    /** [value] kept within [min]..[max] (a slider's value from a pointer position). */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Offset(x, y), packed (x in the high 32 bits), as the draw calls take it. */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
}
