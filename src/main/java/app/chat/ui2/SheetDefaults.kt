package app.chat.ui2

/** Sizes of the sheet that slides over the chat list. */
object SheetDefaults {
    /** How far, in dp, a sheet slides down while it is hiding. */
    @JvmField
    val offset: Float = 56f
}
