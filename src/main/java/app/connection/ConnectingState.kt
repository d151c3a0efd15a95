package app.connection

import app.activity.ActivityResultHolder

/** A connection to make once [ActivityResultHolder] holds what it needs. */
fun interface ConnectingState {
    fun connect(holder: ActivityResultHolder)
}
