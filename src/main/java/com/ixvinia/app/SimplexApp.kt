package com.ixvinia.app

import android.app.Application
import app.player.ActivityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import startup.Startup

/**
 * The Application of the program (AndroidManifest.xml). Keeps itself in [instance] for the
 * receivers and services, hands the context and the activity lifecycle to ActivityTracker, and
 * starts the chat in the background as app/keyentry/ServiceStartCoroutine does; the loading screen
 * shows until the start has read the profiles.
 */
class SimplexApp : Application() {
    /** Work that lives as long as the process. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        instance = this
        ActivityTracker.attach(this)
        scope.launch { Startup.start() }
    }

    companion object {
        lateinit var instance: SimplexApp
    }
}
