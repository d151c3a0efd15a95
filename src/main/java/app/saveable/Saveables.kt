package app.saveable

import androidx.compose.runtime.Composer

/** rememberSaveable as compiled bodies call it, with their composer (see saveable.Saveables). */
object Saveables {
    /** The value that [init] makes on the first composition, kept in the composer's slot on later ones. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, key: String?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? {
        val remembered = composer.rememberedValue()
        if (remembered !== Composer.Empty) return remembered
        return init().also { composer.updateRememberedValue(it) }
    }
}
