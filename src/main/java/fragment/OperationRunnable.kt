/*
 * Runs a deferred step for one fragment operation. Kind 0 applies the operation's final state to
 * the fragment view only while the owner still lists it as pending. Any other kind removes it from
 * both owner lists.
 */
package fragment

import A0.Clamps

internal class OperationRunnable(
    private val owner: OperationQueue,
    private val operation: FragmentOperation,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> if (operation in owner.pendingOperations) {
                Clamps.applyState(operation.fragment.mView, operation.finalState)
            }
            else -> {
                owner.pendingOperations.remove(operation)
                owner.runningOperations.remove(operation)
            }
        }
    }
}
