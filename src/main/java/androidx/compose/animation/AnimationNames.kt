@file:Suppress("unused", "ClassName")

package androidx.compose.animation

// R8 names of androidx.compose.animation statics (objects only: top-level declarations here would
// make a file facade inside the library's package). b_2 (AnimatedVisibility) is a Java class
// beside this file.

import androidx.compose.ui.Modifier

/** a_2 = AnimatedContentKt: c(mask) = SizeTransform(clip = false) with the default size spec. */
object a_2 {
    /**
     * The $default bridge of SizeTransform(clip, sizeAnimationSpec) after R8 dropped the constant
     * clip: mask 2 defaults the spec only, so clip was passed, and a passed clip is false (the
     * default is true).
     */
    @JvmStatic
    fun c(mask: Int): SizeTransform = SizeTransform(clip = mask and 1 != 0)
}

/** c_2 = AnimationModifierKt: a(modifier) = modifier.animateContentSize() with its defaults. */
object c_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
