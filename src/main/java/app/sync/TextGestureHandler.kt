package app.sync

/** What a tap on a clickable text does with the tapped character's offset (ClickableTextView, ThemeSyncLambda's kind 0). */
fun interface TextGestureHandler {
    fun invoke(offset: Int)
}
