package app.ui

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/** Effects that the screens start with their composer. */
object StateEffects {
    /** The scope of the app's own coroutines. */
    @JvmStatic
    val scope: CoroutineScope get() = AppDispatchers.scope

    /** Runs [block] (a coroutine) now and again whenever [key1] or [key2] changes. */
    @JvmStatic
    fun launchOnChange(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer, changed: Int) =
        F0.b_2.f(composer, block, Pair(key1, key2))
}
