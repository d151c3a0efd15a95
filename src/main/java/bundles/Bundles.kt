package bundles

import android.os.Bundle

/** A value that a [BundleCreator] reads back from a Bundle. */
interface Codec

/** Reads a [Codec] back from the Bundle it was saved to; [newInstance] makes an empty input to fill. */
interface BundleCreator {
    fun readFromBundle(bundle: Bundle): Codec

    fun newInstance(): Any?
}
