package app.watchers

/** A lifecycle observer that a screen adds to its owner while it shows. */
typealias LifecycleWatcher = androidx.lifecycle.LifecycleObserver
