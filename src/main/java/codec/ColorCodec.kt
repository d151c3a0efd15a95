package codec

import bundles.Codec
import color.ColorSpec

/** A colour space and the channel values picked from it, as a Bundle saves them. */
class ColorCodec(val spec: ColorSpec, val values: List<*>) : Codec {
    companion object {
        /** The Bundle key of the spec. */
        const val KEY_SPEC = "spec"

        /** The Bundle key of the values. */
        const val KEY_VALUES = "values"
    }
}
