package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

/** rememberSaveable as compiled bodies call it, with their composer. */
object Saveables {
    /**
     * androidx's rememberSaveable with [composer]: the value that [init] makes, made again when [inputs]
     * change, and saved with [saver] (null: the automatic one) under [key] for the activity's recreation.
     */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any>, saver: Any?, key: String?, init: Function0<Any?>, composer: Composer, changed: Int, defaults: Int): Any? {
        @Suppress("UNCHECKED_CAST")
        val saved: @Composable () -> Any? = { androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>, key = key, init = init as () -> Any) }
        @Suppress("UNCHECKED_CAST")
        return (saved as (Composer, Int) -> Any?)(composer, 0)
    }
}
