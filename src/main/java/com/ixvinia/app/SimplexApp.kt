package com.ixvinia.app

import android.app.Application
import app.chat.ui2.ServiceStarter
import app.keyentry.ServiceStartCoroutine
import app.player.ActivityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The Application of the program (AndroidManifest.xml). Keeps itself in [instance] for the
 * receivers and services, hands the context and the activity lifecycle to ActivityTracker, and
 * starts the chat in the background: ServiceStartCoroutine (FileUtils.initialize, then
 * Startup.start), then ServiceStarter starts the API client; the loading screen shows until the
 * start has read the profiles.
 */
class SimplexApp : Application() {
    /** Work that lives as long as the process. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        instance = this
        ActivityTracker.attach(this)
        @Suppress("UNCHECKED_CAST")
        val start = ServiceStartCoroutine(2, null) as suspend CoroutineScope.() -> Unit
        scope.launch {
            start()
            ServiceStarter().run()
        }
    }

    companion object {
        lateinit var instance: SimplexApp
    }
}
