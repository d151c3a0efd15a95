package fragment

import android.view.View

/** The state that a fragment's view ends in once its operation runs. */
enum class FinalState { REMOVED, VISIBLE, GONE, INVISIBLE }

/** The view of the fragment that an operation changes. */
class FragmentView(@JvmField val mView: View?)

/** One pending change of a fragment's view: [fragment]'s view goes to [finalState]. */
class FragmentOperation(@JvmField val fragment: FragmentView, @JvmField var finalState: FinalState)

/** The operations of one container: those not started yet and those running. */
class OperationQueue {
    @JvmField val pendingOperations = ArrayList<FragmentOperation>()
    @JvmField val runningOperations = ArrayList<FragmentOperation>()
}
