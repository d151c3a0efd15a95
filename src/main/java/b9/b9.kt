package b9

import java.util.concurrent.CancellationException

// kotlinx-coroutines' internal AbortFlowException(owner): thrown to stop collecting a flow early
// (first, take, ...); owner is the collector. The class is internal, so it is built by reflection.
fun a_2(owner: Any): CancellationException =
    Class.forName("kotlinx.coroutines.flow.internal.AbortFlowException")
        .getConstructor(Any::class.java).newInstance(owner) as CancellationException
