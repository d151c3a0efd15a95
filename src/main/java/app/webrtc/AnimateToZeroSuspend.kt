/*
 * Coroutine block that animates the owner exchange's listener, cast to a Float Animatable, back to
 * 0f with the supplied tween spec.
 */
package app.webrtc

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope

final class AnimateToZeroSuspend(
    private val owner: CallExchange,
    private val animationSpec: TweenSpec<Float>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (owner.listener as Animatable<Float, *>).animateTo(0f, animationSpec)
    }
}
