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
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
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
