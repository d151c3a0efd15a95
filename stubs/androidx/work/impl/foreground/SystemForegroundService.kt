// Stand-in for androidx.work:work-runtime (androidx.work.impl.foreground.SystemForegroundService), an
// AndroidX AAR that is not served. Only what the program uses: the service itself (a framework
// Service that runs foreground work and binds no clients) and its log tag, X in the compiled callers.
package androidx.work.impl.foreground

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class SystemForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** The log tag (X in the compiled callers). */
        @JvmField
        val X: String = "SystemFgService"
    }
}
