package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The theme editor's save after a colour changed (ReloadAction kind 0): hands [action] (the
 * editor's suspend change handler) the mode that [modeState] holds and the edited override that
 * [overrideState] holds. The continuation that Java passes (null) is not used.
 */
open class RefreshSuspendLambda(
    private val action: Function3<Any?, Any?, Any?, Any?>,
    private val modeState: MutableState<Any?>,
    private val overrideState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (action as suspend (Any?, Any?) -> Any?).invoke(modeState.value, overrideState.value)
    }
}

/** The same save, as ReloadAction's other kinds launch it. */
class ReloadSuspendLambda(
    action: Function3<Any?, Any?, Any?, Any?>,
    modeState: MutableState<Any?>,
    overrideState: MutableState<Any?>,
    completion: Continuation<*>?,
) : RefreshSuspendLambda(action, modeState, overrideState, completion)
