package pending

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture

/** The result of the work that a constraint tracking worker runs once its constraints are met. */
typealias ConstraintState = ListenableFuture<Any?>

/** Completes this future as [state] completes; with no state, with null. */
fun SettableFuture<Any?>.setFuture(state: ConstraintState?): Boolean = if (state != null) setFuture(state) else set(null)
