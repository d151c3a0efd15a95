@file:Suppress("unused", "ObjectPropertyName", "ClassName", "FunctionName")

package f0

// f0 = androidx.compose.animation.core. n0_2 (createTransitionAnimation, a composable) is a Java
// class beside this file.

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

typealias k0_2 = Transition<*>
typealias A_2 = FiniteAnimationSpec<*>
/** Animatable (medium confidence): held by coroutines that animate it; e() reads its value. */
typealias d_2 = Animatable<*, *>

/** Animatable.value. */
fun Animatable<*, *>.e(): Any? = value

/** Transition: c() = currentState, d = targetState as a State, f() = segment. */
fun <S> Transition<S>.c(): S = currentState
fun <S> Transition<S>.f(): Transition.Segment<S> = segment
val <S> Transition<S>.d: State<S>
    get() = object : State<S> {
        override val value: S get() = targetState
    }

/** z_2 = EasingKt, fields in declaration order. */
object z_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
    @JvmField val d: Easing = LinearEasing
}

/** e_2 = AnimationSpecKt: r = tween(durationMillis, delayMillis, easing) with its defaults. */
object e_2 {
    @JvmStatic
    fun <T> r(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}

/** q0_2 = VectorConvertersKt: a = Float.VectorConverter. */
object q0_2 {
    @JvmField
    val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}

// The animation objects that the disposers of the transition effects take apart (R8 merged those
// onDispose objects into one project class; see DisposableAction): I_2 InfiniteTransition, F_2 its
// animation state, e0_2 a deferred animation, h0_2 a transition's animation state (d0_2, the
// deferred animation's data, is below).
typealias I_2 = InfiniteTransition
typealias F_2 = InfiniteTransition.TransitionAnimationState<*, *>
typealias e0_2 = Transition<*>.DeferredAnimation<*, *>
typealias h0_2 = Transition<*>.TransitionAnimationState<*, *>

/** InfiniteTransition.a = its animations (_animations); a.j(animation) removes one. */
val InfiniteTransition.a: InfiniteAnimations get() = InfiniteAnimations(this)

/** The animations of an infinite transition, as its disposer removes them. */
class InfiniteAnimations(private val transition: InfiniteTransition) {
    /** removeAnimation(animation). */
    fun j(animation: InfiniteTransition.TransitionAnimationState<*, *>) =
        AnimationInternals.removeAnimation(transition, animation)
}

/** Transition.j = its child transitions (_transitions); j.remove(child) = removeTransition(child). */
val Transition<*>.j: ChildTransitions get() = ChildTransitions(this)

/** Transition.i = its animations (_animations); i.remove(animation) = removeAnimation(animation). */
val Transition<*>.i: TransitionAnimations get() = TransitionAnimations(this)

class ChildTransitions(private val transition: Transition<*>) {
    fun remove(child: Transition<*>): Boolean = AnimationInternals.removeTransition(transition, child)
}

class TransitionAnimations(private val transition: Transition<*>) {
    fun remove(animation: Transition<*>.TransitionAnimationState<*, *>) =
        AnimationInternals.removeAnimation(transition, animation)
}

/** DeferredAnimation.b = its data (a state; null until first animated). */
val Transition<*>.DeferredAnimation<*, *>.b: State<d0_2?>
    get() = object : State<d0_2?> {
        override val value: d0_2?
            get() = AnimationInternals.deferredAnimation(this@b)?.let { d0_2(it) }
    }

/**
 * d0_2 = DeferredAnimationData, which is internal in Kotlin: this view holds the one member its
 * disposer reads, S = the transition animation the deferred animation drives.
 */
class d0_2(@JvmField val S: Transition<*>.TransitionAnimationState<*, *>)

/**
 * m0_2 = the onDispose object of updateTransition / rememberTransition (kinds 0 and 1, one each):
 * when the transition leaves the composition it is told so (Transition.onDisposed), which ends
 * any animation it still runs.
 */
@Suppress("UNUSED_PARAMETER")
fun m0_2(transition: Transition<*>, kind: Int): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() {
        AnimationInternals.onDisposed(transition)
    }
}
