package app.model

/** How the app looks for new messages while it is not open. */
enum class BackgroundMode {
    SERVICE,
    PERIODIC,
    OFF,
}

/** The background mode under the name that app.model's callers import (AlertContent's type). */
typealias FE = BackgroundMode
