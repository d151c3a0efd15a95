package app.saveable

import androidx.compose.runtime.Composer

/** rememberSaveable(inputs, saver, key, init) as compiled bodies call it with their composer (e4.a_2.e0). */
object SaveableState {
    @JvmStatic
    fun rememberSaveable(
        inputs: Array<Any?>, saver: androidx.compose.runtime.saveable.Saver<*, *>?, key: String?, init: () -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ): Any? = e4.a_2.e0(inputs, saver, key, init, composer, changed, defaults)
}
