package app.events

/** Something run on a target it is handed (the media stats' updates, each given the stats holder). */
fun interface Consumer {
    fun invoke(target: Any?)
}
