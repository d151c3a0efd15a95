package app.sync

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The end of a row's drag (LaunchAction, ResumeContinuation). */
object SyncUiHelpers {
    /**
     * Settles a dragged row: past [threshold] its offset ([offset], animated) stays open at the
     * threshold and [open] turns true; short of it, it slides back and [open] turns false. The
     * settled offset goes to [offsetState]; [name] and [value] are the row's, kept as they are.
     */
    @JvmStatic
    suspend fun applyChange(
        name: MutableState<Any?>?,
        offset: Animatable<Float, AnimationVector1D>?,
        threshold: Float,
        offsetState: MutableState<Any?>?,
        value: MutableState<Any?>?,
        open: MutableState<Any?>?,
    ): Any {
        val past = (offset?.value ?: 0f) >= threshold
        val target = if (past) threshold else 0f
        offset?.animateTo(target)
        offsetState?.value = target
        open?.value = past
        return Unit
    }
}

/** LaunchAction's coroutine: [SyncUiHelpers.applyChange] on the row's states. */
class UpdateStatesCoroutine(
    private val name: MutableState<Any?>,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val threshold: Float,
    private val offsetState: MutableState<Any?>,
    private val value: MutableState<Any?>,
    private val open: MutableState<Any?>,
    private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SyncUiHelpers.applyChange(name, offset, threshold, offsetState, value, open)
    }
}
