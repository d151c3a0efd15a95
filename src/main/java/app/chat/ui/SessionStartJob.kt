package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The start of a session's UI (StartupEffect): both animations run to shown, then [onStarted] gets
 * the screen's state; [onFailed] gets the error if the animations are stopped.
 */
class SessionStartJob(
    val screenState: MutableState<Any?>,
    val onStarted: (Any?) -> Any?,
    val scope: CoroutineScope,
    val primary: Animatable<Float, AnimationVector1D>,
    val secondary: Animatable<Float, AnimationVector1D>,
    val onFailed: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            primary.animateTo(1f)
            secondary.animateTo(1f)
        } catch (e: kotlinx.coroutines.CancellationException) {
            onFailed(e)
            throw e
        }
        onStarted(screenState.value)
    }
}
