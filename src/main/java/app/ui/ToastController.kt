package app.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.player.ActivityTracker

/** Short messages shown over the app (for example "copied" after a copy to the clipboard). */
object ToastController {
    /** Shows [text] as a short toast; posted to the main thread, so any thread may call it. */
    @JvmStatic
    fun show(text: String) {
        val context = ActivityTracker.context()
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}
