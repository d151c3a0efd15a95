package sampling

// sampling: the binary-image contour helper of BoofCV's QR detector (BinaryContourHelper) as
// app/settings/ui2/CameraPreviewTask.java fills it: its work image, the sketch settings it takes and
// its buffer.

import imaging.ByteImage

class EdgeSampler {
    @JvmField var workImage: ByteImage? = null
    @JvmField var settings: Any? = null
    @JvmField var buffer: ByteImage? = null
}
