package imaging

import sizing.ImageSize

/** Decides when an image may be decoded into a hardware bitmap (Coil's HardwareBitmapService). */
interface HardwareBitmapPolicy {
    /** Whether a hardware bitmap of [size] may be decoded (asked while a request's options are built). */
    fun allowHardware(size: ImageSize): Boolean

    /** Whether a hardware bitmap may be decoded on a background thread. */
    fun allowHardwareInBackground(): Boolean
}
