package android.support.v4.media.session

import app.ui.AppDispatchers

/** Posting helpers of the chat's delayed actions (DelayedAction2). */
object SessionHelpers {
    /** The clear chat alert of [album] (LaunchTask's kind 0): its Clear clears the chat, then [close] runs. */
    @JvmStatic
    fun runOnScope(album: app.model.Album, close: () -> Any?) = app.chat.ui.showClearChatAlert(album, close)

    /** Runs [action] later on the main thread, after the work that runs now. */
    @JvmStatic
    fun postDelayed(action: () -> Any?) = AppDispatchers.post { action() }

    /** Asks "Switch receiving address?" and runs [action] once the user confirms it (TimedAction's kind 0). */
    @JvmStatic
    fun postAction(action: () -> Any?) = app.sync.MemberConnectionConfirms.switchAddress(action)

    /** Asks "Renegotiate encryption?" and runs [action] once the user confirms it (PeriodicAction's last kind). */
    @JvmStatic
    fun postRepeating(action: () -> Any?) = app.sync.MemberConnectionConfirms.renegotiate(action)

    /** Waits until [owner] is at least started (at once when it is, or when there is none); b_2.m0. */
    @JvmStatic
    suspend fun awaitStarted(owner: androidx.lifecycle.Lifecycle?) {
        if (owner == null || owner.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) return
        kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
            val observer = object : androidx.lifecycle.LifecycleEventObserver {
                override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
                    if (owner.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                        owner.removeObserver(this)
                        if (cont.isActive) cont.resumeWith(Result.success(Unit))
                    }
                }
            }
            owner.addObserver(observer)
            cont.invokeOnCancellation { AppDispatchers.post { owner.removeObserver(observer) } }
        }
    }
}
