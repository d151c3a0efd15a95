package concurrent

/** A future completed from outside with a value or an exception (WorkManager's SettableFuture). */
typealias ResultFuture = androidx.work.impl.utils.futures.SettableFuture<Any?>
