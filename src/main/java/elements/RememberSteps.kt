package elements

import androidx.compose.runtime.Composer

/** The remembered slots of one replace group, read in turn. */
object RememberSteps {
    /** The next remembered value of the group that [key] opened (it stays open: [end] false). */
    @JvmStatic
    fun next(key: Int, composer: Composer, end: Boolean): Any? = composer.rememberedValue()
}
