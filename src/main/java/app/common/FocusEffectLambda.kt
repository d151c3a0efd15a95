package app.common

import androidx.compose.ui.focus.FocusRequester
import app.ui.screen.DelayedRefreshLambda
import kotlin.coroutines.Continuation

/**
 * The launched effect that moves focus to a dialog's main button once it is composed:
 * app.ui.screen.DelayedRefreshLambda (the compiled constructor's continuation argument is always null).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FocusEffectLambda(focusRequester: FocusRequester, completion: Continuation<*>?): DelayedRefreshLambda =
    DelayedRefreshLambda(focusRequester)
