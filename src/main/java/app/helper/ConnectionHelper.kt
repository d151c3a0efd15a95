/*
 * Passes the holder straight to connecting.connect and returns its result unchanged.
 */
package app.helper

import app.activity.ActivityResultHolder
import app.connection.ConnectingState

/** Makes a connection at once. */
object ConnectionHelper {
    @JvmStatic
    fun connect(holder: ActivityResultHolder, connecting: ConnectingState) = connecting.connect(holder)
}
