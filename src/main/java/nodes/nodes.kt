/*
 * Offers ComposeUiNode's companion factory and setters again, under two sets of names. The getters
 * of both objects return the same companion values, so NodeConstants and NodeSetters are
 * interchangeable. This NodeSetters is a separate object from package node's, with other member
 * names, though the functions it returns are the same.
 */
@file:Suppress("unused")

package nodes

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

// nodes = androidx.compose.ui.node: ComposeUiNode's companion members (internal, as the type is).

/** ComposeUiNode.Companion */
internal object NodeConstants {
    /**
     * constructor returns the factory function; calling it gives a new node for the setters to act
     * on.
     */
    val constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val setKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}

/** ComposeUiNode.Companion */
internal object NodeSetters {
    val constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val modifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val localMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val measurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    /**
     * compoundKey returns the same SetCompositeKeyHash setter that setKeyHash returns above.
     */
    val compoundKey: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}
