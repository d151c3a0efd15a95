/*
 * Waits until the app controller is ready, then acts on the database status. A status other than
 * OK is logged and reported, m0 is called on the work manager with the periodic restart worker's
 * name, and the service is shut down. An OK status stores the name STARTED in private preferences.
 * The finally block clears the service's starting flag on every exit, including an exception.
 */
package app.alert

import android.content.Context
import com.ixvinia.app.SimplexService
import common.DatabaseStatusOk
import model.AppController
import platform.AppContext
import platform.Logger

class ForegroundServiceStarter(private val context: SimplexService, private val service: SimplexService) {

    suspend fun run() {
        SimplexService.awaitController(AppController)
        try {
            Logger.log("SIMPLEX_SERVICE", "Starting foreground service")
            val dbStatus = AppController.model.databaseStatus.value
            if (dbStatus != DatabaseStatusOk) {
                Logger.log("SIMPLEX", "SimplexService: problem with the database: $dbStatus")
                SimplexService.reportDatabaseProblem(dbStatus)
                AppContext.workManager(AppContext.get())
                    .m0("SimplexAutoRestartWorkerPeriodic")
                SimplexService.shutdown()
            } else {
                val state = ServiceState.STARTED
                val preferences = context.getSharedPreferences("com.ixvinia.app.SIMPLEX_SERVICE_PREFS", Context.MODE_PRIVATE)
                preferences.edit()
                    .putString("SIMPLEX_SERVICE_STATE", state.name)
                    .apply()
            }
        } finally {
            service.starting = false
        }

    }
}
