package imaging

// imaging: BoofCV's image classes (boofcv.struct.image) under the names that
// app/settings/ui2/CameraPreviewTask.java gives them. ByteImage = GrayU8, FloatImage = GrayF32 (the
// same classes, subclassed so that Java callers keep the names); PlanarImage = ImageGray, the type of
// any single-band image; PixelType = ImageType for single-band images; DataType = ImageDataType.

import boofcv.struct.image.GrayF32
import boofcv.struct.image.GrayU8
import boofcv.struct.image.ImageDataType
import boofcv.struct.image.ImageGray
import boofcv.struct.image.ImageType

/** A single-band image; the BoofCV image itself is image(). */
interface PlanarImage {
    fun image(): ImageGray<*>
}

class ByteImage : GrayU8, PlanarImage {
    constructor(width: Int, height: Int) : super(width, height)
    constructor() : super()
    override fun image(): ImageGray<*> = this
}

class FloatImage : GrayF32, PlanarImage {
    constructor(width: Int, height: Int) : super(width, height)
    constructor() : super()
    override fun image(): ImageGray<*> = this
}

/** The sample type of an image: signed or not, bits a sample. */
class DataType(@JvmField val type: ImageDataType) {
    @JvmField val signed: Boolean = type.isSigned
    @JvmField val bits: Int = type.numBits
}

/** A single-band image type: which class holds the pixels. */
class PixelType(@JvmField val imageClass: Class<out PlanarImage>) {
    /** BoofCV's own image type (of the BoofCV class that imageClass extends). */
    @JvmField val imageType: ImageType<*> = ImageType<GrayU8>(ImageType.Family.GRAY, ImageDataType.classToType(boofClass(imageClass)), 1)
    @JvmField val dataType: DataType = DataType(imageType.dataType)

    /** A new 1x1 image of this type; users resize it to the frames they get. */
    fun createImage(): PlanarImage = imageClass.getConstructor(Int::class.java, Int::class.java).newInstance(1, 1)

    companion object {
        @JvmStatic fun single(imageClass: Class<out PlanarImage>): PixelType = PixelType(imageClass)

        private fun boofClass(c: Class<*>): Class<*> = if (c.superclass.name.startsWith("boofcv.")) c.superclass else c
    }
}
