// Stand-in for androidx.work:work-runtime (ListenableWorker with its Result, WorkerParameters and
// CoroutineWorker), an AndroidX AAR that is not served. Only what the program uses: a worker is made
// by WorkManager's stand-in (WorkManager.kt) with its context and parameters, and its suspending
// doWork runs on Dispatchers.Default, as CoroutineWorker runs it.
package androidx.work

import android.content.Context
import java.util.UUID

/** What WorkManager hands a worker it makes: the id of the work request it runs. */
class WorkerParameters(val id: UUID)

/** A unit of work that WorkManager runs. */
abstract class ListenableWorker(appContext: Context, private val params: WorkerParameters) {
    /** The application's context. */
    val applicationContext: Context = appContext.applicationContext ?: appContext

    /** The id of the work request that this worker runs. */
    val id: UUID get() = params.id

    /** How a run of the work ended. */
    abstract class Result internal constructor() {
        class Success internal constructor() : Result()
        class Failure internal constructor() : Result()
        class Retry internal constructor() : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success()

            @JvmStatic
            fun failure(): Result = Failure()

            @JvmStatic
            fun retry(): Result = Retry()
        }
    }
}

/** A worker whose work is a suspending function. */
abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result
}
