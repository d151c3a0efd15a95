package app.model

/** How the app receives messages in the background: not at all, now and then, or through a service that keeps running. */
enum class SyncMode { OFF, PERIODIC, SERVICE }
