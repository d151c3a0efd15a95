@file:Suppress("unused", "ClassName", "FunctionName", "UNCHECKED_CAST")

package e0

// e0 = androidx.compose.animation.

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

typealias A_2 = EnterExitState
/** Content scope of AnimatedContent (content lambda with the target state). */
typealias j_2 = AnimatedContentScope
/** Content scope of AnimatedVisibility. */
typealias t_2 = AnimatedVisibilityScope
typealias o_2<S> = AnimatedContentTransitionScope<S>
/** ContentTransform(targetContentEnter, initialContentExit), other parameters default. */
typealias w_2 = ContentTransform

/** AnimatedContentTransitionScope (a Transition.Segment): c() = initialState, a() = targetState. */
fun <S> AnimatedContentTransitionScope<S>.c(): S = initialState
fun <S> AnimatedContentTransitionScope<S>.a(): S = targetState

/** AnimatedVisibilityScope.a = transition. */
val AnimatedVisibilityScope.a get() = transition

/**
 * ContentTransform.d = sizeTransform, set as `using` sets it. Its setter is internal in Kotlin and
 * public on the JVM as setSizeTransform$animation.
 */
var ContentTransform.d: SizeTransform?
    get() = sizeTransform
    set(value) {
        setSizeTransform.invoke(this, value)
    }

private val setSizeTransform =
    ContentTransform::class.java.getMethod("setSizeTransform\$animation", SizeTransform::class.java)

/** EnterTransition/ExitTransition.a(other) = plus(other). */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other

/** E_2 = EnterExitTransitionKt. Masks are the $default masks of the value parameters. */
object E_2 {
    /** fadeIn(animationSpec, initialAlpha); R8 kept only the spec. */
    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    /** fadeOut(animationSpec, targetAlpha); R8 kept only the spec. */
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec as FiniteAnimationSpec<Float>)

    /** slideInVertically(initialOffsetY) with the default spec (medium confidence: vertical). */
    @JvmStatic
    fun e(initialOffsetY: Function1<*, *>): EnterTransition =
        slideInVertically(initialOffsetY = initialOffsetY as (Int) -> Int)

    /** slideOutVertically(targetOffsetY) with the default spec (medium confidence: vertical). */
    @JvmStatic
    fun f(targetOffsetY: Function1<*, *>): ExitTransition =
        slideOutVertically(targetOffsetY = targetOffsetY as (Int) -> Int)
}
