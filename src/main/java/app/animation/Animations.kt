package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** An animated float (a slide's offset). */
typealias FloatAnimation = Animatable<Float, AnimationVector1D>

/** Makes animated values. */
object AnimatableFactory {
    /** An animated float that starts at [initial]. */
    @JvmStatic
    fun create(initial: Float): FloatAnimation = Animatable(initial)
}
