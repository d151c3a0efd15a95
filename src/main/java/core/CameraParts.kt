package core

import android.util.Size
import completion.ResultCompleter

/** A camera's failure, as its result callbacks are told. */
class CameraError(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** A request for a surface of [resolution] to show the camera's preview on; [completer] is told the outcome. */
open class SurfaceRequest(@JvmField val resolution: Size, @JvmField val completer: ResultCompleter = ResultCompleter()) {
    @Volatile
    @JvmField
    var cancelled = false

    fun cancel() {
        cancelled = true
    }
}
