package app.model

/** An entry of a list that the screens sort or group by its [key] (app.server.ConfigAction's kinds 4, 5, 6 and 8). */
interface Line {
    /** What the entry is sorted or grouped by. */
    fun key(): Any?
}
