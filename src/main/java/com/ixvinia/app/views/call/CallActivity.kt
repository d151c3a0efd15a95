package com.ixvinia.app.views.call

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import app.webrtc.CallPage
import callpage.CallPageWebView
import app.model.AppSettings
import app.server.ComposeWidgets
import frame.AppFrame

/**
 * The activity of a call (declared in the manifest): shows the active call's screen while there is
 * one, and closes once the call ends, which leaves the app where the call was started.
 */
class CallActivity : ComponentActivity() {
    /** The call page, in its WebView (the page's stand-in, callpage.CallPageWebView, where no WebView runs scripts). */
    lateinit var page: CallPage
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page = CallPage(CallPageWebView(this))
        setContent { AppFrame(null) { CallActivityContent(this) } }
    }

    override fun onDestroy() {
        page.webView.destroy()
        super.onDestroy()
    }
}

/** What [activity] shows: the active call's screen; without an active call it closes. */
@Composable
fun CallActivityContent(activity: CallActivity) {
    val call = AppSettings.activeCall.value
    if (call == null) {
        LaunchedEffect(Unit) { activity.finish() }
        return
    }
    // the queued commands go to the page as they come
    LaunchedEffect(activity) { snapshotFlow { AppSettings.callCommands.size }.collect { activity.page.sendCommands() } }
    ComposeWidgets.Dialog(call)
}

/** Opens CallActivity whenever the app is asked to show the call's view (AppSettings.showCallView). */
@Composable
fun CallViewOpener() {
    val show = AppSettings.showCallView.value
    val context = LocalContext.current
    LaunchedEffect(show) {
        if (show) context.startActivity(Intent(context, CallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
