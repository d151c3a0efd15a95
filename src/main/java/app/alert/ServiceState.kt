package app.alert

/**
 * What the foreground service (SimplexService) last recorded of itself, under
 * "SIMPLEX_SERVICE_STATE" in "com.ixvinia.app.SIMPLEX_SERVICE_PREFS".
 */
enum class ServiceState {
    /** The service started on an open database. */
    STARTED,

    /** The service was shut down; its restart worker leaves it down. */
    STOPPED,
}
