package G5

// G5: the app's refreshers, under their short names.

/** f_2: something that the settings' flag setters (FlagSetterCoroutine) refresh once a flag was set: c() refreshes it. */
fun interface f_2 {
    fun c()
}
