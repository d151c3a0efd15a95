@file:Suppress("unused", "ObjectPropertyName", "ClassName", "UNCHECKED_CAST", "FunctionName")

package A0

// A0 = androidx.compose.material (the app's theme is Material 2: MaterialTheme(colors, typography,
// shapes)), plus R8 outlines (Q_2). Composables called with an explicit Composer are Java classes
// beside this file (c4_2 Text, d1_2 Icon, a1_2 IconButton, c2_2 CircularProgressIndicator, l0_2,
// I2_2 Slider, C3_2 TabRow). W_2 (LocalColors) and e4_2 (LocalTypography) are Java classes too:
// both locals are internal in Kotlin, and so is k1_2 (MaterialTheme.colors).

import androidx.compose.material.Colors
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

typealias U_2 = Colors
typealias d4_2 = Typography
typealias v0_2 = DismissValue
typealias s0_2 = DismissDirection

// Colors getters (R8 names; they return the packed colour like the compiled getters):
// b background, c error, d onBackground, e onPrimary, f onSurface, g primary, h primaryVariant,
// i secondary, j secondaryVariant, k surface, l isLight.
fun Colors.b(): Long = background.packed()
fun Colors.c(): Long = error.packed()
fun Colors.d(): Long = onBackground.packed()
fun Colors.e(): Long = onPrimary.packed()
fun Colors.f(): Long = onSurface.packed()
fun Colors.g(): Long = primary.packed()
fun Colors.h(): Long = primaryVariant.packed()
fun Colors.i(): Long = secondary.packed()
fun Colors.j(): Long = secondaryVariant.packed()
fun Colors.k(): Long = surface.packed()
fun Colors.l(): Boolean = isLight

private fun Color.packed(): Long = value.toLong()

// Typography fields, in declaration order.
val Typography.a: TextStyle get() = h1
val Typography.b: TextStyle get() = h2
val Typography.c: TextStyle get() = h3
val Typography.d: TextStyle get() = h4
val Typography.e: TextStyle get() = h5
val Typography.f: TextStyle get() = h6
val Typography.g: TextStyle get() = subtitle1
val Typography.h: TextStyle get() = subtitle2
val Typography.i: TextStyle get() = body1
val Typography.j: TextStyle get() = body2
val Typography.k: TextStyle get() = button
val Typography.l: TextStyle get() = caption
val Typography.m: TextStyle get() = overline

/** a0_2 = ContentColorKt: a = LocalContentColor. */
object a0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Color> = LocalContentColor
}

/** Q_2: R8 outlines shared by many callers. */
object Q_2 {
    /** Tail of Updater.set(Int): updateRememberedValue(value), then apply(value2, block). */
    @JvmStatic
    fun o(value: Int, composer: Composer, value2: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        composer.apply(value2, block as Any?.(Int) -> Unit)
    }

    /** Ends the open group (end(isNode)), starts replace group [key] and returns its remembered value. */
    @JvmStatic
    fun f(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Starts replace groups [key1] and [key2] and returns the remembered value. */
    @JvmStatic
    fun e(key1: Int, key2: Int, composer: Composer): Any? {
        composer.startReplaceGroup(key1)
        composer.startReplaceGroup(key2)
        return composer.rememberedValue()
    }

    /** ResultKt.throwOnFailure: rethrows the failure a coroutine was resumed with. */
    @JvmStatic
    fun u(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** String concatenation of two values. */
    @JvmStatic
    fun i(a: Any?, b: Any?): String = a.toString() + b

    /** Instant.now(), null-checked with [message]. */
    @JvmStatic
    fun n(message: String): java.time.Instant =
        checkNotNull(java.time.Instant.now()) { message }

    /** a * b + c + d. */
    @JvmStatic
    fun v(a: Int, b: Int, c: Int, d: Int): Int = a * b + c + d
}
