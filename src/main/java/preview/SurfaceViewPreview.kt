package preview

import android.util.Size
import android.view.SurfaceView
import app.callbacks.SurfaceListener
import core.SurfaceRequest

/** A camera preview drawn on [surfaceView], whose surface [surfaceCallback] hands to requests. */
class SurfaceViewPreview(@JvmField val surfaceView: SurfaceView) {
    /** Hands the view's surface to the pending request once it has the requested size. */
    inner class SurfaceCallback {
        @JvmField var discardNext = false
        @JvmField var surfaceRequest: SurfaceRequest? = null
        @JvmField var listener: SurfaceListener? = null
        @JvmField var targetSize: Size? = null
        @JvmField var surfaceSet = false
        @JvmField val preview = this@SurfaceViewPreview

        /** Forgets a request whose surface was already handed over. */
        fun prepare() {
            if (surfaceSet) surfaceRequest = null
        }

        /** Hands the surface over when the view's surface has the target size; false while it has not. */
        fun tryComplete(): Boolean {
            val request = surfaceRequest ?: return false
            val frame = surfaceView.holder.surfaceFrame
            if (frame.width() != targetSize?.width || frame.height() != targetSize?.height) return false
            surfaceSet = true
            request.completer.complete(surfaceView.holder.surface)
            listener?.onSurfaceChanged(true)
            return true
        }
    }

    @JvmField
    val surfaceCallback = SurfaceCallback()
}
