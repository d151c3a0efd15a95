package com.ixvinia.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.flow.AppRoot
import app.model.AccountRepository
import app.model.AppSettings
import app.player.ActivityTracker
import com.ixvinia.app.model.NtfManager

/** The launcher activity: registers itself as the current activity and shows AppRoot. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.track(this)
        // The first creation (not a re-creation after a configuration change) runs the notification check.
        if (savedInstanceState == null) (application as? SimplexApp)?.checkNotifications(this)
        setContent { AppRoot() }
        if (savedInstanceState == null) openChat(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openChat(intent)
    }

    /**
     * An opened notification (NtfManager.OPEN_CHAT): its profile becomes the current one, and its
     * chat, where the notification names it, the open one. Another profile that is hidden opens only with
     * its password, so its notification opens nothing.
     */
    private fun openChat(intent: Intent?) {
        if (intent?.action != NtfManager.OPEN_CHAT) return
        val userId = intent.getLongExtra(NtfManager.USER_ID, -1L)
        if (userId != AppSettings.currentUser.value?.userId && AppSettings.users.value?.any { it.userId == userId } == true) {
            if (AppSettings.users.value?.any { it.userId == userId && it.hidden } == true) return
            AppSettings.setActiveUser(userId)
        }
        AccountRepository.bindServer(null, intent.getStringExtra(NtfManager.CHAT_KEY) ?: return)
    }
}
