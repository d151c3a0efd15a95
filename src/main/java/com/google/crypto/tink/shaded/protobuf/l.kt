package com.google.crypto.tink.shaded.protobuf

import app.pipeline.TypedPair
import app.view.InsetsSnapshot

/**
 * A window insets animation's callback (androidx.core's WindowInsetsAnimationCompat.Callback, which
 * R8 placed under this name): [m] is told the insets on each frame with the running animations,
 * [n] the animation's start bounds (lower, upper) and answers the bounds it passes on.
 */
abstract class l(@JvmField val dispatchMode: Int) {
    abstract fun m(insets: InsetsSnapshot, runningAnimations: List<*>): InsetsSnapshot

    abstract fun n(bounds: TypedPair): TypedPair
}
