package completion

import androidx.work.impl.utils.futures.SettableFuture

/** Completes [future] from outside: with a value or with an error. */
class ResultCompleter(@JvmField val future: SettableFuture<Any?> = SettableFuture.create()) {
    fun complete(value: Any?) = future.set(value)

    fun fail(error: Throwable) = future.setException(error)
}
