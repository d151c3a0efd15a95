@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")

package ui.text.field

// R8 moved a few androidx.compose.animation classes (EnterExitTransition.kt) into this project
// package. Objects only: their invoke operators stand for the constructors, so no file facade is
// made here (E_2 = EnterExitTransitionKt is e0's). J_2 = EnterTransitionImpl, K_2 = ExitTransitionImpl,
// W_2 = Slide, Y_2 = TransitionData. Those four classes are internal or private in the library (and
// the build has no friend path to it), so the real constructors are reached by reflection and the
// values are passed on as Any.

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import ui.text.field.AnimationReflection.animation
import ui.text.field.AnimationReflection.construct
import ui.text.field.AnimationReflection.slide
import ui.text.field.AnimationReflection.transitionData

/** E_2 = EnterExitTransitionKt, joined in e0. */
typealias E_2 = e0.E_2

/** J_2(data) = EnterTransitionImpl(data); the class is private to the library's file. */
object J_2 {
    private val constructor = Class.forName("androidx.compose.animation.EnterTransitionImpl")
        .getDeclaredConstructor(transitionData).apply { isAccessible = true }

    @JvmStatic
    operator fun invoke(data: Any): EnterTransition = construct(constructor, data) as EnterTransition
}

/** K_2(data) = ExitTransitionImpl(data); the class is private to the library's file. */
object K_2 {
    private val constructor = Class.forName("androidx.compose.animation.ExitTransitionImpl")
        .getDeclaredConstructor(transitionData).apply { isAccessible = true }

    @JvmStatic
    operator fun invoke(data: Any): ExitTransition = construct(constructor, data) as ExitTransition
}

/** W_2(slideOffset, animationSpec) = Slide(slideOffset, animationSpec). */
object W_2 {
    private val constructor = slide.getDeclaredConstructor(Function1::class.java, FiniteAnimationSpec::class.java)
        .apply { isAccessible = true }

    @JvmStatic
    operator fun invoke(slideOffset: Function1<*, *>, animationSpec: FiniteAnimationSpec<IntOffset>): Any =
        construct(constructor, slideOffset, animationSpec)
}

/**
 * Y_2(fade, slide, changeSize, scale, hold, effectsMap, mask) = the $default constructor of
 * TransitionData as the app was built against it (before the library added veil, which takes its
 * default, null). Mask bits: 1 fade, 2 slide, 4 changeSize, 8 scale, 16 hold, 32 effectsMap.
 */
object Y_2 {
    private val constructor = transitionData.getDeclaredConstructor(
        animation("Fade"), slide, animation("ChangeSize"), animation("Scale"), animation("Veil"),
        Boolean::class.javaPrimitiveType, Map::class.java,
    ).apply { isAccessible = true }

    @JvmStatic
    operator fun invoke(
        fade: Any?,
        slide: Any?,
        changeSize: Any?,
        scale: Any?,
        hold: Boolean,
        effectsMap: Map<*, *>?,
        mask: Int,
    ): Any = construct(
        constructor,
        if (mask and 1 != 0) null else fade,
        if (mask and 2 != 0) null else slide,
        if (mask and 4 != 0) null else changeSize,
        if (mask and 8 != 0) null else scale,
        null,
        if (mask and 16 != 0) false else hold,
        if (mask and 32 != 0) emptyMap<Any, Any>() else effectsMap,
    )
}

/** The library's classes and their constructors, reached by reflection. */
private object AnimationReflection {
    fun animation(name: String): Class<*> = Class.forName("androidx.compose.animation.$name")

    val transitionData = animation("TransitionData")
    val slide = animation("Slide")

    fun construct(constructor: java.lang.reflect.Constructor<*>, vararg args: Any?): Any =
        try {
            constructor.newInstance(*args)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
}
