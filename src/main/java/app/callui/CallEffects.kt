package app.callui

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.model.AppSettings
import app.platform.Platform
import app.webrtc.ViewCollector
import com.ixvinia.app.views.call.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The call screen's effect of the call's state: keeps the last call that was active in [lastCall]
 * (the ended call shows from it), and closes [activity] once no call is active.
 */
class CallStateEffect(
    private val activity: CallActivity, private val lastCall: MutableState<Any?>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val call = AppSettings.activeCall.value
        if (call != null) lastCall.value = call else activity.finish()
    }
}

/**
 * Starts the call in [activity] (the permissions are granted or the call is connected): the queued
 * commands go to the call page as they come (ViewCollector's kind 7), and leaving the call screen goes to PiP or to the app
 * (StartCallUiLambda).
 */
class CallStartEffect(private val activity: CallActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            snapshotFlow { AppSettings.callCommands.firstOrNull() }
                .collect(ViewCollector(7, AppSettings.callCommands, activity.page.webView))
        }
        StartCallUiLambda(activity).invoke(scope)
    }
}

/** Follows [view]'s place for [activity]'s picture-in-picture in [scope] (PictureInPictureLambda), where the device sends video. */
class CallViewEffect(
    private val scope: CoroutineScope, private val activity: CallActivity, private val view: View, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (Platform.supportsVideo()) scope.launch { PictureInPictureLambda(activity, view).invoke(this) }
    }
}
