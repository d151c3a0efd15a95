package app.zoom

import android.hardware.camera2.TotalCaptureResult

/** Camera2's ZoomImpl: the zoom range of a camera (min as padding top, max as padding bottom) and the capture results it follows. */
interface TotalCaptureResultApi {
    fun getPaddingTop(): Float

    fun getPaddingBottom(): Float

    fun onCaptureResult(result: TotalCaptureResult)
}
