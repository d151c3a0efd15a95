package chat

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launched effect that moves focus to an alert's confirm button once the alert is composed:
 * app.ui.delayedRefresh (the compiled constructor's continuation argument is always null).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FocusOnStart(focusRequester: FocusRequester, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    app.ui.delayedRefresh(focusRequester)
