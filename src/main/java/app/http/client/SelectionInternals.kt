package app.http.client

import android.os.Handler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerDispatcher

// Library fields that SelectionHandler's kinds 3 and 22 read, which no public member gives:
// kotlinx-coroutines-android's HandlerContext.handler (private) and kotlinx.coroutines.sync's
// MutexImpl.CancellableContinuationWithOwner.owner (package-private); both are read by reflection.

/** HandlerContext.handler: the handler that a timeout's runnable is posted on. */
val HandlerDispatcher.U: Handler
    get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler

/** CancellableContinuationWithOwner.owner: the owner that the mutex unlocks for. */
val CancellableContinuation<*>.T: Any?
    get() = javaClass.getDeclaredField("owner").apply { isAccessible = true }.get(this)
