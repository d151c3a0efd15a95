package transition

import android.view.View
import android.view.ViewGroup

/** A fragment whose view an operation changes: its [rootView]. */
class OperationOwner(@JvmField val rootView: View)

/** An operation on a fragment's view: [owner]'s view ends with the visibility [finalState]. */
class PendingOperation(@JvmField val owner: OperationOwner, @JvmField val finalState: Int)

/** Runs the transitions of the fragments' views in [container]. */
class TransitionController(@JvmField val container: ViewGroup)

/** A running view animation, which [onFinish] is told the end of. */
class AnimationInfo(private val onFinish: () -> Unit = {}) {
    fun finish() = onFinish()
}
