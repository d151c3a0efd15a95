/*
 * Exposes Compose UI node internals under other names: the factory and setters of ComposeUiNode's
 * companion (twice, under two naming schemes), LayoutNode's pending and placed flags and children,
 * a coordinator lookup by node kind, a pop from a node stack and the kind bits of a Modifier.Node.
 * The getters return Compose's own function values, so NodeSetters and NodeOps hand out the same
 * objects. Nothing here holds state; every read goes to the node or the companion at call time.
 */
@file:Suppress("unused")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator

// node = androidx.compose.ui.node: ComposeUiNode's companion members (internal, as the type is).

/** ComposeUiNode.Companion */
internal object NodeSetters {
    /**
     * nodeFactory returns the constructor function itself, not a node; each call of that function
     * creates a new node.
     */
    val nodeFactory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val setCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    /**
     * Each setter is an extension function value, called on the node it changes with the new
     * policy, locals, modifier or hash as its argument.
     */
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}

/** ComposeUiNode.Companion */
internal object NodeOps {
    /**
     * constructor and create both return ComposeUiNode.Constructor, so either name gives the same
     * factory.
     */
    val constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val create: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setPolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}

/**
 * LayoutNode is internal in Compose UI, so the alias is internal too and only this module can name
 * it.
 */
internal typealias LayoutNode = androidx.compose.ui.node.LayoutNode
typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode
typealias PositionAwareNode = GlobalPositionAwareModifierNode

/** GlobalPositionAwareModifierNode.onGloballyPositioned */
fun GlobalPositionAwareModifierNode.onPositioned(coordinates: LayoutCoordinates) = onGloballyPositioned(coordinates)

// LayoutNode members under their accessor names.
internal fun LayoutNode.isMeasurePending(): Boolean = measurePending
/**
 * These read the node's flags when called; measurePending and layoutPending stay true until a
 * measure or layout pass clears them.
 */
internal fun LayoutNode.isLayoutPending(): Boolean = layoutPending
internal fun LayoutNode.isPlaced(): Boolean = isPlaced
/**
 * getChildren returns the node's _children vector itself rather than a copy, so changes to it act
 * on the node's child list.
 */
internal fun LayoutNode.getChildren(): MutableVector<LayoutNode> = _children

/** LayoutNode.LayoutState */
internal object ComposeUtils {
    /**
     * Idle is the layout state of a node that has no measure or layout work underway.
     */
    val Idle: androidx.compose.ui.node.LayoutNode.LayoutState
        get() = androidx.compose.ui.node.LayoutNode.LayoutState.Idle
}

/** DelegatableNode.kt helpers (internal / private in the library). */
internal object NodeUtils {
    /** requireCoordinator(NodeKind(kind)) */
    fun requireCoordinator(node: DelegatableNode, kind: Int): LayoutCoordinates =
        node.requireCoordinator(NodeKind<Any>(kind))

    /** MutableVector<Modifier.Node>?.pop(): the last node, removed, or null when empty. */
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}

/** LayoutNode.needsOnPositionedDispatch: needsOnGloballyPositionedDispatch since its rename (internal). */
internal var LayoutNode.needsOnPositionedDispatch: Boolean
    get() = needsOnGloballyPositionedDispatch
    set(value) {
        // The setter only writes the node's flag; nothing else happens here when it changes.
        needsOnGloballyPositionedDispatch = value
    }

/** Modifier.Node.kindSet: the node kinds (NodeKind bits) that this node is. */
val androidx.compose.ui.Modifier.Node.kinds: Int
    get() = kindSet

/** Modifier.Node.aggregateChildKindSet: the node kinds of this node and the nodes after it in the chain. */
val androidx.compose.ui.Modifier.Node.aggregateChildKinds: Int
    get() = aggregateChildKindSet
