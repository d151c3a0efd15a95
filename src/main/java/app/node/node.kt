/*
 * Gives the layout code ComposeUiNode's companion members (the node factory and the setters for
 * modifier, composition locals, measure policy and composite key hash), some under more than one
 * name. Every property is a getter that reads the companion member on each access. Both objects
 * and all their aliases therefore hand back the same companion values.
 */
@file:Suppress("unused")

package app.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

// app.node = androidx.compose.ui.node: ComposeUiNode's companion members (internal, as the type is).

/** ComposeUiNode.Companion */
internal object NodeConstants {
    val Constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val SetModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val SetLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val SetKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}

/** ComposeUiNode.Companion */
internal object NodeSetters {
    val Constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val factory: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val SetModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    /**
     * SetModifier and setModifier would both compile to a JVM getter named getSetModifier. This
     * JvmName gives the alias its own getter name so the two members do not clash.
     */
    @get:JvmName("getSetModifier2")
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val SetLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    /**
     * This is the same clash as setModifier: both getters would otherwise be named
     * getSetMeasurePolicy.
     */
    @get:JvmName("getSetMeasurePolicy2")
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val SetKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
}
