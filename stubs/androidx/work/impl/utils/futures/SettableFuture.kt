// Stand-in for androidx.work:work-runtime (androidx.work.impl.utils.futures.SettableFuture), an
// AndroidX AAR that is not served: a future that is completed from outside with a value, an
// exception or the outcome of another future. Guava's AbstractFuture (served) does the work.
package androidx.work.impl.utils.futures

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture

class SettableFuture<V> : AbstractFuture<V>() {
    public override fun set(value: V): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)

    /** Completes this future as [future] completes (false when this one was already set). */
    public override fun setFuture(future: ListenableFuture<out V>): Boolean = super.setFuture(future)

    companion object {
        @JvmStatic
        fun <V> create(): SettableFuture<V> = SettableFuture()
    }
}
