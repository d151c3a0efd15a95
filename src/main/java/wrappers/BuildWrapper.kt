package wrappers

// wrappers: BoofCV's InputToBinarySwitch (boofcv.abst.filter.binary) under the name that
// app/settings/ui2/CameraPreviewTask.java gives it: runs a thresholder on 8-bit gray images, converting
// them first where the thresholder takes another image type.

import boofcv.abst.filter.binary.InputToBinary
import boofcv.abst.filter.binary.InputToBinarySwitch
import boofcv.struct.image.GrayU8

class BuildWrapper(thresholder: InputToBinary<*>) : InputToBinarySwitch<GrayU8>(thresholder, GrayU8::class.java)
