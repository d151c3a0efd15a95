package app.overscroll

import androidx.compose.animation.core.animateTo
import androidx.compose.ui.unit.dp
import app.anim.LayerState
import app.wrapper.MultiWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The thresholds of the overscroll effect. */
object Thresholds {
    /** A pull smaller than this moves nothing. */
    val MIN_DELTA = 0.5.dp
}

/** Lets [owner]'s running offset (kind 6) go back to 0, continuing the animation that runs. */
class ContinueAnimationTask(private val owner: MultiWrapper, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.__unixOrNull as LayerState).animateTo(0f, sequentialAnimation = true)
    }
}

/** Starts [owner]'s offset (kind 6) on its way back to 0. */
class StartAnimationTask(private val owner: MultiWrapper, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner.__unixOrNull as LayerState).animateTo(0f)
    }
}
