package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** Effects of the screens. */
object EffectUtils {
    /** Runs [block] whenever [key] changes (and once it is first composed). */
    @Composable
    fun observeChanges(key: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(key, block)
}
