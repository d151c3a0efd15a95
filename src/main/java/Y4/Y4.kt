package Y4

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

// CameraX's CameraXExecutors (camera is not served).
object g_2 {
    /** directExecutor(): runs each task at once on the calling thread. */
    @JvmStatic
    fun C(): Executor = MoreExecutors.directExecutor()
}
