package app.text

/** Fills the format string of a resource (app.chat.ui.LabelContentLambda's icon labels). */
object TextFormatter {
    /** [format] with [arg] in its first place. */
    @JvmStatic
    fun format(format: String, arg: Any?): String = String.format(format, arg)
}
