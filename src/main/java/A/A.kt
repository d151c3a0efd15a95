package A

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

/**
 * A future's next step, picked by [kind]: kind 27 runs [step] (a () -> future, e.g. F4.a_2's
 * initialisation) whatever the previous value was, as ContextStoreSuspendLambda chains it.
 */
class i_2(@JvmField val step: Any?, @JvmField val kind: Int) : AsyncFunction<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> = when (kind) {
        27 -> (step as () -> Any?).invoke() as ListenableFuture<Any?>
        else -> throw IllegalArgumentException("kind $kind")
    }
}
