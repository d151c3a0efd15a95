package app.insets

import android.content.Context
import android.view.ViewGroup
import app.node.LayoutCoordinator
import app.view.InsetsSnapshot

/** A view that hosts a layout node: [layoutNode]'s outer coordinator places it in the window. */
class NodeHostView(context: Context, coordinator: LayoutCoordinator) : ViewGroup(context) {
    /** The hosted node's chain of coordinators, outermost first. */
    class NodeChain(@JvmField val outerCoordinator: LayoutCoordinator)

    /** The hosted node. */
    class HostedNode(@JvmField val nodes: NodeChain)

    @JvmField
    val layoutNode = HostedNode(NodeChain(coordinator))

    /** Hands [insets] to the hosted content, which takes them as they are. */
    fun dispatchInsets(insets: InsetsSnapshot): InsetsSnapshot = insets

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
