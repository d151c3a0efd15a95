/*
 * Gives short internal names to Compose UI node APIs: the ComposeUiNode companion's constructors
 * and setters, a layout node's modifier chain and parent, its hit test, and the draw-invalidation
 * helpers. Every alias and getter simply forwards to the library member and keeps no state. The
 * hit test is the one entry that translates its input: it turns an Int pointer code into a
 * PointerType through the pointerTypes list before it calls LayoutNode.hitTest.
 */
@file:Suppress("unused", "ObjectPropertyName", "ClassName")

package q1

// q1 = androidx.compose.ui.node (internal types: the aliases and members are internal)

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.HitTestResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.invalidateDraw

/** Type of ComposeUiNode.Constructor. */
internal typealias i_2 = () -> ComposeUiNode
/** Type of ComposeUiNode.SetCompositeKeyHash. */
internal typealias h_2 = ComposeUiNode.(Int) -> Unit
internal typealias G_2 = LayoutNode
internal typealias I_2 = LayoutNodeDrawScope
internal typealias s_2 = HitTestResult
internal typealias t0_2 = Modifier.Node

/** k_2 = ComposeUiNode: R is its Companion field (medium). */
internal object k_2 {
    @JvmField
    val R: ComposeUiNode.Companion = ComposeUiNode
}

/** j_2 = ComposeUiNode.Companion: its members. */
internal object j_2 {
    /**
     * Each of these is a getter, so every read fetches the companion's function again rather than
     * holding a copy.
     */
    val b: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val c: () -> ComposeUiNode get() = ComposeUiNode.VirtualConstructor
    val d: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val f: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val g: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    /**
     * Has the same function type as the h_2 alias above.
     */
    val j: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}

// LayoutNode / NodeChain members: x0 nodes, u() parent; NodeChain g head, f tail;
// A(position, result, pointerType, isTouchEvent) hitTest.
internal val LayoutNode.x0: NodeChain get() = nodes
/**
 * Null when the node has no parent.
 */
internal fun LayoutNode.u(): LayoutNode? = parent
/**
 * The first and last nodes of the modifier chain.
 */
internal val NodeChain.g: Modifier.Node get() = head
internal val NodeChain.f: Modifier.Node get() = tail
/**
 * The list index is the Int pointer code that A takes: 0 Unknown, 1 Touch, 2 Mouse, 3 Stylus, 4
 * Eraser.
 */
private val pointerTypes = listOf(
    PointerType.Unknown, PointerType.Touch, PointerType.Mouse, PointerType.Stylus, PointerType.Eraser,
)

/**
 * The position is the packed Long of an Offset. With pointerType 2, the hit test runs as Mouse;
 * with a code outside 0..4, such as 7 or -1, getOrElse falls back to Unknown.
 */
internal fun LayoutNode.A(position: Long, result: HitTestResult, pointerType: Int, isTouchEvent: Boolean) =
    hitTest(Offset(position), result, pointerTypes.getOrElse(pointerType) { PointerType.Unknown }, isTouchEvent)

/** f_2: node helpers (DelegatableNodeKt, DrawModifierNodeKt). */
object f_2 {
    /** requireLayoutNode. */
    @JvmStatic
    @PublishedApi
    internal fun x(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    /** invalidateDraw (medium). */
    @JvmStatic
    fun m(node: DrawModifierNode) = node.invalidateDraw()
}

/** LayoutNodeDrawScope.canvasDrawScope. */
internal val LayoutNodeDrawScope.S: androidx.compose.ui.graphics.drawscope.CanvasDrawScope get() = canvasDrawScope
