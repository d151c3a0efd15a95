package capture

import android.util.ArrayMap
import app.callbacks.ListenerToken
import java.util.concurrent.Executor

/** The capture callbacks registered on a camera, with the executor each runs on. */
class CallbackRegistry {
    @JvmField
    val callbacks = HashSet<ListenerToken>()

    @JvmField
    val executors = ArrayMap<ListenerToken, Executor>()
}

/** A camera's capture, with its [callbackRegistry]. */
class CaptureController {
    @JvmField
    val callbackRegistry = CallbackRegistry()
}
