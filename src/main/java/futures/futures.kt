package futures

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture

/** A [ResultFuture]'s state while it waits on [source], another future still executing. */
class ExecutingFuture(@JvmField val source: ListenableFuture<*>)

/** A future completed from outside, with a value or another future's outcome; [value] is its state. */
open class ResultFuture : AbstractFuture<Any?>() {
    @Volatile
    @JvmField
    var value: Any? = null

    public override fun set(value: Any?): Boolean = super.set(value)

    public override fun setFuture(future: ListenableFuture<out Any?>): Boolean {
        value = ExecutingFuture(future)
        future.addListener({ value = null }, Runnable::run)
        return super.setFuture(future)
    }
}

/** A future's completion callback (Guava's FutureCallback: onSuccess(value) or onFailure(error)). */
typealias Invoker = com.google.common.util.concurrent.FutureCallback<Any?>
