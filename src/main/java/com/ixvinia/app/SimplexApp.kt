package com.ixvinia.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import app.chat.ui2.ServiceStarter
import app.flow.StartupCheckCoroutine
import app.keyentry.NotificationCheckCoroutine
import app.keyentry.ServiceStartCoroutine
import app.keyentry.WarmupCoroutine
import app.model.AppSettings
import app.model.BackgroundMode
import app.model.SettingsRepository
import com.ixvinia.app.model.NtfManager
import app.player.ActivityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import permission.ConnectionStatus
import state.AppCore
import java.io.File

/**
 * The Application of the program (AndroidManifest.xml). Keeps itself in [instance] for the
 * receivers and services, hands the context and the activity lifecycle to ActivityTracker, and
 * starts the chat in the background: ServiceStartCoroutine (FileUtils.initialize, then
 * Startup.start), then ServiceStarter starts the API client, then SimplexService while the
 * background mode is SERVICE; the loading screen shows until the start has read the profiles. With the app lock on, StartupCheckCoroutine then tells which
 * authentication guards the app. The first MainActivity runs the notification check
 * ([checkNotifications]).
 */
class SimplexApp : Application() {
    /** Work that lives as long as the process. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The start that [onCreate] launches, beside the first screens. */
    lateinit var startJob: Job
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        // the app's preferences are kept in its files, so that they hold when the app starts again
        SettingsRepository.storeFile = File(filesDir, PREFERENCES_FILE)
        ActivityTracker.attach(this)
        val notifier = NtfManager(this)
        AppSettings.notifierState.value = notifier
        notifier.start(scope)
        app.webrtc.CallPage.follow(scope)
        // The warm-up (WarmupCoroutine) builds, beside the start, what the first screens read at once.
        @Suppress("UNCHECKED_CAST")
        val warmup = WarmupCoroutine(2, null) as suspend CoroutineScope.() -> Unit
        scope.launch { warmup() }
        @Suppress("UNCHECKED_CAST")
        val start = ServiceStartCoroutine(2, null) as suspend CoroutineScope.() -> Unit
        startJob = scope.launch {
            start()
            ServiceStarter().run()
            // the chat keeps running in the foreground service while the background mode is SERVICE
            if (AppCore.sessions.current().backgroundMode.value == BackgroundMode.SERVICE) SimplexService.start(this@SimplexApp)
            if (AppCore.sessions.current().launchAuth.isEnabled()) {
                @Suppress("UNCHECKED_CAST")
                val startupCheck = StartupCheckCoroutine(null) as suspend CoroutineScope.() -> Unit
                startupCheck()
            }
        }
    }

    /**
     * The notification check of the start (NotificationCheckCoroutine), from Android 13 on where
     * notifications need the runtime permission: with the permission it keeps the notifications
     * setting on and runs the start; without it, it asks [activity] for the permission while the
     * setting is on. Runs at once on the caller's (main) thread, since asking needs the activity.
     */
    fun checkNotifications(activity: Activity) {
        if (Build.VERSION.SDK_INT < 33) return
        val permission = ConnectionStatus(Manifest.permission.POST_NOTIFICATIONS, activity, activity)
        permission.launcher = object : ActivityResultLauncher<String>() {
            override fun launch(input: String) = activity.requestPermissions(arrayOf(input), NOTIFICATION_PERMISSION_REQUEST)
        }
        @Suppress("UNCHECKED_CAST")
        val check = NotificationCheckCoroutine(permission, null) as suspend CoroutineScope.() -> Unit
        scope.launch(Dispatchers.Unconfined) { check() }
    }

    /** The app's background work (the start, the notifications' collection) ends with it. */
    override fun onTerminate() {
        scope.cancel()
        super.onTerminate()
    }

    /** The core facade's record, as the receivers reach it from the app (`getSettings()`). */
    val settings: AppSettings get() = AppSettings.instance

    companion object {
        lateinit var instance: SimplexApp

        /** The file of the app's preferences (SettingsRepository), in the app's files. */
        const val PREFERENCES_FILE = "app_preferences.properties"

        /** The request code of the notification permission request. */
        const val NOTIFICATION_PERMISSION_REQUEST = 1001
    }
}
