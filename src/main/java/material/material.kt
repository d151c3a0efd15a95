@file:Suppress("unused", "UNCHECKED_CAST")

package material

// material: androidx.compose.material (Material 2) under the tree's short names, plus R8 outlines
// of the Composer calls that the inlined Box/Column/Row and remember bodies share. Composables
// called with an explicit Composer, and LocalTypography (internal in Kotlin), are Java classes
// beside this file: Texts, TextViews, Surfaces, IconViews, ValueSlider, SliderStyles,
// TypographyLocals.
// ColorPalette, Palettes, AppColors, LocalThemeColors and ColorLocals are the app's theme, not here.

import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** TextStyles = Typography (the value of LocalTypography). */
typealias TextStyles = Typography

/** Typography.button. */
val Typography.buttonStyle: TextStyle get() = button

/** A headline style of Typography; which one (h1..h6) the compiled field was is not known: h5 (low confidence). */
val Typography.headline: TextStyle get() = h5

/** Tail of Updater.set(Int) (the composite key hash): updateRememberedValue(value), then apply(value2, block). */
private fun setKeyHash(value: Int, composer: Composer, value2: Int, block: Function2<*, *, *>) {
    composer.updateRememberedValue(value)
    composer.apply(value2, block as Any?.(Int) -> Unit)
}

/** Ends the open group (end(isNode)), starts replace group [key] and returns its remembered value. */
private fun nextGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
    if (isNode) composer.endNode() else composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}

object GroupHelpers {
    @JvmStatic
    fun updateKeyHash(value: Int, composer: Composer, value2: Int, block: Function2<*, *, *>) =
        setKeyHash(value, composer, value2, block)

    @JvmStatic
    fun nextRememberGroup(key: Int, composer: Composer, isNode: Boolean): Any? = nextGroup(key, composer, isNode)

    /** Ends the open group (end(isNode)), starts replace group [key] and answers whether [value] changed. */
    @JvmStatic
    fun restartGroupChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }

    /** a * b + c + d (an outlined index computation). */
    @JvmStatic
    fun linearIndex(a: Int, b: Int, c: Int, d: Int): Int = a * b + c + d
}

object ComposeGroups {
    @JvmStatic
    fun applyKeyHash(value: Int, composer: Composer, value2: Int, block: Function2<*, *, *>) =
        setKeyHash(value, composer, value2, block)

    @JvmStatic
    fun restartGroup(key: Int, composer: Composer, isNode: Boolean): Any? = nextGroup(key, composer, isNode)
}

object ComposeHelpers {
    @JvmStatic
    fun updateCompoundKey(value: Int, composer: Composer, value2: Int, block: Function2<*, *, *>) =
        setKeyHash(value, composer, value2, block)

    @JvmStatic
    fun restartGroup(key: Int, composer: Composer, isNode: Boolean): Any? = nextGroup(key, composer, isNode)
}

object NodeHelpers {
    @JvmStatic
    fun updateCompositeKey(value: Int, composer: Composer, value2: Int, block: Function2<*, *, *>) =
        setKeyHash(value, composer, value2, block)
}

object CompositionSupport {
    @JvmStatic
    fun applyKeyHash(value: Int, composer: Composer, value2: Int, block: Function2<*, *, *>) =
        setKeyHash(value, composer, value2, block)
}
