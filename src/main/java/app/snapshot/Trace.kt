package app.snapshot

import androidx.compose.runtime.snapshots.Snapshot

/** A snapshot and the observer of its reads. */
class SnapshotFrame(@JvmField val snapshot: Snapshot) {
    fun readObserver(): ((Any) -> Unit)? = snapshot.readObserver
}

/** Snapshot.withoutReadObservation taken apart: enter a snapshot that records no reads, then restore. */
object Trace {
    /** The current thread's snapshot, or null outside any. */
    @JvmStatic
    fun currentSnapshot(): SnapshotFrame? = Snapshot.currentThreadSnapshot?.let(::SnapshotFrame)

    /** Makes a snapshot of [frame]'s one that records no reads current; answers it. */
    @JvmStatic
    fun enter(frame: SnapshotFrame?): Snapshot = Snapshot.makeCurrentNonObservable(frame?.snapshot)

    /** Leaves [previous] (from [enter]) for [frame]'s snapshot, with its read [observer]. */
    @JvmStatic
    fun restore(frame: SnapshotFrame?, previous: Snapshot, observer: ((Any) -> Unit)?) =
        Snapshot.restoreNonObservable(frame?.snapshot, previous, observer)
}
