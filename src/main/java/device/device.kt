package device

// device: the screen's size class under the name that package device's callers import.

/** The size class of the screen the app runs on. */
typealias ScreenInfo = app.ui.ScreenInfo
