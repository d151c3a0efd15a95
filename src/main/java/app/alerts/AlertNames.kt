package app.alerts

/** The app's alerts (the stack that shows the topmost alert), under the name the chat's alerts use. */
typealias AlertHost = app.ui.DialogController

/** How much of a text an alert shows: at most [maxLines] lines. */
class ContentSpec(@JvmField val maxLines: Int = Int.MAX_VALUE)
