package com.ixvinia.app.views.call

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.activity.compose.BackHandler
import app.callui.CallScreenContent
import app.model.AppCore
import app.webrtc.CallPage
import callpage.CallPageWebView
import app.model.AppSettings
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

    /** Picture-in-picture draws the call's screen in its compact form. */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: android.content.res.Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        AppCore.compactMode.value = isInPictureInPictureMode
    }

    /** The user's answer to the camera's request (app.server.requestCamera) goes to its callback. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == app.server.CAMERA_REQUEST) app.server.cameraCallback?.also { app.server.cameraCallback = null }
            ?.invoke(grantResults.firstOrNull() == android.content.pm.PackageManager.PERMISSION_GRANTED)
    }

    override fun onDestroy() {
        page.webView.destroy()
        super.onDestroy()
    }
}

/**
 * What [activity] shows: the call screen (CallScreenContent's kind 0), which starts the call once its
 * permissions are granted (CallStartEffect), follows the view for PiP (CallViewEffect) and closes
 * [activity] once no call is active (CallStateEffect).
 */
@Composable
fun CallActivityContent(activity: CallActivity) {
    // back leaves the call's view while the call goes on
    BackHandler { AppSettings.showCallView.value = false }
    // the screen's texts are light on its black background, as its controls are
    CompositionLocalProvider(LocalContentColor provides Color.White) {
        CallScreenContent(activity, AppSettings.activeCall.value, null, 0).invoke(currentComposer, 0)
    }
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
