package app.anim

import androidx.compose.animation.core.AnimationVector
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
