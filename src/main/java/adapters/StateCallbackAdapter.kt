package adapters

import android.hardware.camera2.CameraCaptureSession

/** Hands a capture session's state callbacks on to [delegate]. */
class StateCallbackAdapter(@JvmField val delegate: CameraCaptureSession.StateCallback)
