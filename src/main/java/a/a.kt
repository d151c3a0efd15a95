@file:Suppress("unused", "ClassName", "FunctionName")

package a

// a holds project classes (ButtonHelper) beside R8-merged statics. a_2 holds kotlin.ranges'
// coerce functions (RangesKt) merged with project code: its composable i(modifier, composer,
// changed, defaults) is the project's progress indicator (ButtonHelper.progressIndicator), which
// is not joined here.

/** The project's ButtonHelper, written once under app.chat.ui. */
typealias ButtonHelper = app.chat.ui.ButtonHelper

/** a_2 = kotlin.ranges.RangesKt (R8 merge). */
object a_2 {
    /**
     * coerceAtLeast(Float, Float) (medium-high: R8 gave coerceAtMost(Float, Float) the name C, and
     * this is the class's other (Float, Float) -> Float member; a width in dp kept at 250 or more).
     */
    @JvmStatic
    fun A(value: Float, minimumValue: Float): Float = value.coerceAtLeast(minimumValue)

    /** The same, for a caller that writes the float bound as an integer literal. */
    @JvmStatic
    fun A(value: Float, minimumValue: Int): Float = value.coerceAtLeast(minimumValue.toFloat())

    /** coerceAtMost(Float, Float): the weight of a LayoutWeightElement, coerced to Float.MAX_VALUE. */
    @JvmStatic
    fun C(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)

    /** The project's progress indicator (ButtonHelper.progressIndicator): app.settings.SettingsPickers.progress. */
    @JvmStatic
    fun i(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.settings.SettingsPickers.progress(composer)
}
