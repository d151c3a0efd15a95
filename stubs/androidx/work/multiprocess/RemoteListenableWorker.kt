// Stand-in for androidx.work:work-multiprocess (RemoteListenableWorker and its client of the remote
// service), an AndroidX AAR that is not served. Only what the program reads, under the names its
// compiled code uses: Z = the log tag, X = the client that holds the binding to the remote worker
// service (its lock, context and service connection), which the caller unbinds when cleaning up.
package androidx.work.multiprocess

import android.content.Context
import android.content.ServiceConnection

/** The client side of a bound remote worker service. */
class ListenableWorkerImplClient(@JvmField val context: Context) {
    /** Guards [connection]. */
    @JvmField
    val lock = Any()

    /** The connection while the service is bound, else null. */
    @JvmField
    var connection: ServiceConnection? = null
}

/** A worker whose work runs in another process, reached through [X]. */
abstract class RemoteListenableWorker(context: Context) {
    /** The client of the remote service (X in the compiled callers). */
    @JvmField
    val X: ListenableWorkerImplClient = ListenableWorkerImplClient(context)

    companion object {
        /** The log tag (Z in the compiled callers). */
        @JvmField
        val Z: String = "RemoteListenableWorker"
    }
}
