package com.ixvinia.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.flow.AppRoot
import app.player.ActivityTracker

/** The launcher activity: registers itself as the current activity and shows AppRoot. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.track(this)
        // The first creation (not a re-creation after a configuration change) runs the notification check.
        if (savedInstanceState == null) (application as? SimplexApp)?.checkNotifications(this)
        setContent { AppRoot() }
    }
}
