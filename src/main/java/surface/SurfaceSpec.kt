package surface

/** A camera output stream's description (CameraX's OutConfig): [targets] is the bit set of use cases it serves (capture.TargetFormats). */
class Spec(@JvmField val targets: Int)
