package camera2

import androidx.camera.core.impl.Quirks

/**
 * The Camera2 layer's quirks of this device (CameraX camera2's DeviceQuirks). The camera is the
 * device stand-in's (provider.CameraProviderHandle), which none of the known device quirks applies to.
 */
object CameraQuirks {
    @JvmField
    val quirks = Quirks(emptyList())
}
