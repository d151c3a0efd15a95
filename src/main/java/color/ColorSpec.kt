package color

import android.os.Bundle

/** A colour space of decoded images, by its [name] and its number of [components]. */
class ColorSpec(val name: String, val components: Int) {
    /** Reads a [ColorSpec] from a Bundle. */
    fun interface Reader {
        fun read(bundle: Bundle?): Any
    }

    companion object {
        /** Reads the spec saved under "name" and "components" (an empty Bundle: RGB, 3). */
        @JvmField
        val CREATOR = Reader { bundle -> ColorSpec(bundle?.getString("name") ?: "RGB", bundle?.getInt("components", 3) ?: 3) }
    }
}
