package app.ui

/** Where a sheet that slides over the screen stands: shown, sliding out, or gone. */
enum class SheetState {
    VISIBLE, HIDING, GONE;

    /** Whether the sheet is shown and not yet sliding out. */
    fun isShowing(): Boolean = this == VISIBLE
}
