package f9

import kotlinx.coroutines.sync.Mutex

// f9 = kotlinx.coroutines.sync (medium: by R8's package order, between kotlinx.coroutines.internal
// (c9) and kotlinx.datetime (g9), and by the one use). SelectionHandler's kind 22 is MutexImpl's
// cancellation lambda { unlock(owner) } of its CancellableContinuationWithOwner: c_2 = MutexImpl,
// b_2 = MutexImpl.CancellableContinuationWithOwner (private inner class, so b_2 and its field T,
// the owner, are not joined).

/** MutexImpl (internal); its public interface Mutex stands for it. */
typealias c_2 = Mutex

/** unlock(owner) */
fun Mutex.g(owner: Any?) = unlock(owner)

/** MutexImpl.CancellableContinuationWithOwner (private), through its public interface; its owner T is read by reflection (app/http/client/SelectionInternals.kt). */
typealias b_2 = kotlinx.coroutines.CancellableContinuation<*>
