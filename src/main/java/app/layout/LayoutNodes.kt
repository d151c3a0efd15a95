package app.layout

import app.node.LayoutCoordinator

/** The root of a coordinator's chain. */
object LayoutNodes {
    @JvmStatic
    fun findRoot(coordinator: LayoutCoordinator): LayoutCoordinator {
        var at = coordinator
        while (true) at = at.parent ?: return at
    }
}
