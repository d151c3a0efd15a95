package app.saveable

import androidx.compose.runtime.Composer

/** rememberSaveable as compiled bodies call it, with their composer (see saveable.Saveables). */
object Saveables {
    /** saveable.Saveables.rememberSaveable: androidx's rememberSaveable with [composer]. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, key: String?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? =
        @Suppress("UNCHECKED_CAST") saveable.Saveables.rememberSaveable(inputs as Array<Any>, saver, key, init, composer, changed, defaults)
}
