// Stand-in for camera-lifecycle's ProcessCameraProvider (an AndroidX AAR that is not served) under
// R8's names, as app/settings/ui2/ContextStoreSuspendLambda.kt reads its process-wide state:
// f_2.b.a is the provider's state, c its lock, d the future of CameraX's initialisation (made once),
// e the future of the last shutdown, f and g the CameraX and context that an initialisation set.
package X

import com.google.common.util.concurrent.Futures

class f_2 {
    @JvmField val c = Any()
    @JvmField var d: Any? = null
    @JvmField var e: Any? = Futures.immediateVoidFuture()
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null

    object b {
        @JvmField val a = f_2()
    }
}
