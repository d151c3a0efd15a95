package app.player

/** The app's log levels under the name that app.player's callers import. */
typealias LogLevel = app.model.LogLevel
