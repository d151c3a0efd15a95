package app.screen

/** A screen's error: while a ScreenState holds one, the screen's input field stays empty (see CaptionTextWatcher). */
class ErrorState(@JvmField val message: String?)
