@file:Suppress("unused", "ObjectPropertyName", "ClassName", "FunctionName")

package W0

// W0 = androidx.compose.ui.focus (g_2, w_2, v_2 and m are internal types: their aliases are
// internal).

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode

typealias r_2 = FocusRequester
typealias i_2 = FocusManager
typealias e_2 = FocusEventModifierNode
internal typealias v_2 = FocusStateImpl
internal typealias g_2 = FocusInvalidationManager
internal typealias w_2 = FocusTargetNode
internal typealias m = FocusOwnerImpl

/** r_2.b(requester) = requestFocus with the default direction (requestFocus$default). */
fun FocusRequester.Companion.b(requester: FocusRequester): Boolean = requester.requestFocus()

/** FocusEventModifierNode.onFocusEvent */
fun FocusEventModifierNode.q(focusState: FocusState) = onFocusEvent(focusState)

/** FocusTargetNode.focusState */
internal fun FocusTargetNode.S0(): FocusState = focusState

/** FocusOwnerImpl.rootFocusNode */
internal val FocusOwnerImpl.f: FocusTargetNode get() = rootFocusNode

/** FocusTargetNode.invalidateFocus (internal). */
internal fun FocusTargetNode.T0() = invalidateFocus()

/** FocusOwnerImpl.activeFocusTargetNode. */
internal val FocusOwnerImpl.l_2: FocusTargetNode? get() = activeFocusTargetNode

/**
 * FocusOwnerImpl's onClearFocusForOwner callback (medium-high: run by invalidateOwnerFocusState when
 * nothing is focused); here the owner's clearOwnerFocus, which the library's invalidateOwnerFocusState calls.
 */
internal val FocusOwnerImpl.c: () -> Unit get() = ::clearOwnerFocus
