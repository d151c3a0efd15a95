package core

import androidx.camera.core.impl.Quirks

/**
 * The camera core's quirks of this device (CameraX core's DeviceQuirks). The camera is the device
 * stand-in's (provider.CameraProviderHandle), which none of the known device quirks applies to.
 */
object CoreQuirks {
    @JvmField
    val quirks = Quirks(emptyList())
}
