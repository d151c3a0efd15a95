package common

import imaging.HardwareBitmapPolicy
import sizing.ImageSize

/** A hardware bitmap policy that always answers [allowed] (Coil's ImmutableHardwareBitmapService); [kind] 3. */
class Dispatcher(@JvmField val allowed: Boolean, @JvmField val kind: Int) : HardwareBitmapPolicy {
    override fun allowHardware(size: ImageSize): Boolean = allowed

    override fun allowHardwareInBackground(): Boolean = allowed
}
