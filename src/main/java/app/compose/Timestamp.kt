package app.compose

/** What a details page's button runs ([action]), with the time (epoch milliseconds) the page was made. */
class Timestamp(@JvmField val millis: Long = System.currentTimeMillis(), @JvmField val action: () -> Unit = {})
