package app.section

import androidx.compose.runtime.MutableState

/** The setters of the settings screen's dialog flags, which R8 outlined into this holder. */
object ColorCodec {
    /** This holder, as the compiled search field reads it (a read that only loads the class). */
    @JvmStatic
    val sharedState: ColorCodec get() = this

    /** Sets the first dialog flag [state] to [value]. */
    @JvmStatic
    fun setPrimaryFlag(state: MutableState<Any?>, value: Boolean) { state.value = value }

    /** Sets the second dialog flag [state] to [value]. */
    @JvmStatic
    fun setSecondaryFlag(state: MutableState<Any?>, value: Boolean) { state.value = value }
}
