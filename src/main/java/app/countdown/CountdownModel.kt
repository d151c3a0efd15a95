package app.countdown

/** A countdown of [millis] milliseconds (the timer row of app.chat.ui.LoadScope counts it down). */
class CountdownModel(private val millis: Long) {
    /** The time the countdown starts from, in milliseconds. */
    fun initialMillis(): Long = millis
}
