// Stand-in for camera-core's CameraX (an AndroidX AAR that is not served) under R8's name D.v_2:
// the camera stack of a context. The device behind it is provider.CameraProviderHandle, which is
// open at once, so the initialisation's future is done when it is made.
package D

import android.content.Context
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class v_2(@JvmField val context: Context, @JvmField val configProvider: Any?) {
    /** Done once the camera stack is ready to bind use cases. */
    @JvmField val initializeFuture: ListenableFuture<Void?> = Futures.immediateVoidFuture()
}
