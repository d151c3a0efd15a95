package app.chat.ui2

import android.app.Activity
import app.model.ChatEntry
import app.player.ActivityTracker
import com.ixvinia.app.SimplexApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Asks for the permission to show notifications (SessionActionTask kind 0), so that [chat]'s new
 * messages can be notified: the app's check (SimplexApp.checkNotifications) on the activity that shows.
 */
class NotifyPermissionSuspend(
    @Suppress("unused") private val chat: ChatEntry, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = ActivityTracker.current() as? Activity ?: return
        withContext(Dispatchers.Main) { (activity.application as? SimplexApp)?.checkNotifications(activity) }
    }
}
