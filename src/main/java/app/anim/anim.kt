package app.anim

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo as coreAnimateTo

// app.anim: names that some files give to androidx.compose.animation.core (MultiWrapper builds its
// AnimationState with the real six-argument constructor, as LayerState).

/** AnimationState, named bare by its callers. */
typealias AnimationState = androidx.compose.animation.core.AnimationState<*, *>

/**
 * SuspendAnimationKt.animateTo(state, targetValue) with its defaults (spring spec, not sequential,
 * no frame block), called with the state as its first argument; returns when the animation ends.
 */
@Suppress("UNCHECKED_CAST")
suspend fun animateTo(state: AnimationState, targetValue: Any?) {
    (state as androidx.compose.animation.core.AnimationState<Any?, AnimationVector>).coreAnimateTo(targetValue)
}

/** The offset of a banner that slides in from the top ([kind] 2) or out to it ([kind] 3): minus its full height. */
class SlideOffset(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any = -(fullHeight as Int)
}

/** VectorConvertersKt: FLOAT = Float.VectorConverter. */
object Converters {
    @JvmField
    val FLOAT: androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> =
        Float.VectorConverter
}

/** AnimationVector1D (a float state's velocity). */
typealias LayerAnchors = androidx.compose.animation.core.AnimationVector1D

/** The AnimationState of a float, which MultiWrapper builds with the real six-argument constructor. */
typealias LayerState = androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>

/** Statics of AnimationStateKt. */
object StateUtils {
    /** AnimationStateKt.copy$default(state, value, velocity, …): [state] at [value] and [velocity], its times and running flag kept. */
    @JvmStatic
    fun copyWith(state: LayerState, value: Float, velocity: Float, mask: Int): LayerState =
        androidx.compose.animation.core.AnimationState(
            Converters.FLOAT, value, androidx.compose.animation.core.AnimationVector1D(velocity),
            state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning,
        )
}
