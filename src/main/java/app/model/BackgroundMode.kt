package app.model

/** How the app looks for new messages while it is not open. */
enum class BackgroundMode {
    SERVICE,
    PERIODIC,
    OFF,
}
