package com.ixvinia.app

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import app.alert.ForegroundServiceStarter
import app.alert.ServiceState
import app.android.compat.ReceiverCompat
import app.model.ApiClient
import app.model.AppSettings
import com.ixvinia.app.model.NtfManager
import common.DatabaseStatus
import common.DatabaseStatusError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import platform.AppContext
import work.foreground.ForegroundStartHelper
import java.util.concurrent.TimeUnit

/**
 * The foreground service that keeps the chat running while the app is not open, under its ongoing
 * notification (NtfManager.serviceNotification). The app's start starts it ([start]) while the
 * background mode is SERVICE. Each start enqueues the periodic [ServiceStartWorker]
 * ("SimplexAutoRestartWorkerPeriodic"), which starts the service again when it is no longer
 * running, and runs ForegroundServiceStarter: on an open database it records STARTED; on a database
 * problem it reports it, cancels that periodic work and shuts the service down.
 */
class SimplexService : Service() {
    /** True while ForegroundServiceStarter runs (it clears it on every path). */
    @Volatile
    var starting = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        running = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A service started with startForegroundService must be in the foreground at once.
        val notification = notifier(this).serviceNotification()
        if (Build.VERSION.SDK_INT >= 31) {
            ForegroundStartHelper.startForegroundSafely(this, NtfManager.SERVICE_NTF_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
        } else {
            startForeground(NtfManager.SERVICE_NTF_ID, notification)
        }
        scheduleRestart(this)
        if (!starting) {
            starting = true
            scope.launch { ForegroundServiceStarter(this@SimplexService, this@SimplexService).run() }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        if (running === this) running = null
        super.onDestroy()
    }

    /**
     * The periodic work that starts the service again once the chat's database is open, while the
     * service is not running and was not shut down.
     */
    class ServiceStartWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            awaitController(ApiClient)
            if (running == null && savedState(applicationContext) != ServiceState.STOPPED) {
                start(applicationContext)
            }
            return Result.success()
        }
    }

    companion object {
        /** The name of the periodic work that starts the service again ([ServiceStartWorker]). */
        const val WORK_NAME_PERIODIC = "SimplexAutoRestartWorkerPeriodic"

        private const val RESTART_INTERVAL_MINUTES = 15L
        private const val AWAIT_POLL_MILLIS = 50L
        private const val PREFS = "com.ixvinia.app.SIMPLEX_SERVICE_PREFS"
        private const val STATE_KEY = "SIMPLEX_SERVICE_STATE"

        /** The service between its onCreate and onDestroy, else null. */
        @Volatile
        private var running: SimplexService? = null

        /** Starts the service in the foreground. */
        @JvmStatic
        fun start(context: Context) {
            ReceiverCompat.startForegroundServiceCompat(context, Intent(context, SimplexService::class.java))
        }

        /** Waits until the chat's start has opened its database, or reported that it could not. */
        suspend fun awaitController(controller: ApiClient) {
            // The start writes it on its own thread, with no composition that would send the state's
            // change notifications while the app is not open, so it is read until it is there.
            while (controller.model.databaseStatus.value == null) delay(AWAIT_POLL_MILLIS)
        }

        /** Tells the user, with a notification, what problem the start found with the database. */
        fun reportDatabaseProblem(status: DatabaseStatus?) {
            val context = running ?: AppContext.get()
            notifier(context).notifyDatabaseProblem((status as? DatabaseStatusError)?.message ?: status.toString())
        }

        /**
         * Takes the service out of the foreground, its notification with it, and stops it; it
         * records STOPPED, so that the restart work leaves it down.
         */
        fun shutdown() {
            val service = running ?: return
            saveState(service, ServiceState.STOPPED)
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }

        /** The state that the service last recorded, null before its first start. */
        fun savedState(context: Context): ServiceState? =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(STATE_KEY, null)?.let { ServiceState.valueOf(it) }

        private fun saveState(context: Context, state: ServiceState) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(STATE_KEY, state.name).apply()
        }

        /** Enqueues the periodic restart, unless it is enqueued already; its first run is one interval away. */
        private fun scheduleRestart(context: Context) {
            val request = PeriodicWorkRequest.Builder(ServiceStartWorker::class.java, RESTART_INTERVAL_MINUTES, TimeUnit.MINUTES)
                .setInitialDelay(RESTART_INTERVAL_MINUTES, TimeUnit.MINUTES)
                .build()
            AppContext.workManager(context).enqueueUniquePeriodicWork(WORK_NAME_PERIODIC, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        /** The app's NtfManager, once the app has made it. */
        private fun notifier(context: Context): NtfManager = AppSettings.notifierState.value as? NtfManager ?: NtfManager(context)
    }
}
