package app.chat.ui2

/** The window orientation that a delayed callback was started under. */
typealias Dispatcher = app.platform.Orientation
