@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** A shown-or-hidden flag held in a state (VisibilityCoroutine's menu). */
typealias BooleanState = MutableState<Boolean>

/** Reads a state for snapshotFlow; kind 15 (FlowCollectCoroutine) reads [state]'s value. */
class DerivedLoader(private val state: MutableState<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        15 -> state.value
        else -> throw IllegalStateException("DerivedLoader kind $kind")
    }
}

/**
 * Collects a screen's flow; kind 2 (FlowCollectCoroutine) keeps each value in [state] and hands it
 * to [onValue].
 */
class ScreenCollector(
    private val onValue: (Any?) -> Unit,
    private val state: MutableState<*>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                (state as MutableState<Any?>).value = value
                onValue(value)
            }
            else -> throw IllegalStateException("ScreenCollector kind $kind")
        }
    }
}

/** Reads a flag for snapshotFlow; kind 8 (VisibilityCoroutine) reads whether the menu shows. */
class DerivedSelector(private val state: BooleanState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> state.value
        else -> throw IllegalStateException("DerivedSelector kind $kind")
    }
}

/**
 * Collects whether something shows; kind 1 (VisibilityCoroutine) keeps it in [visible] and, when it
 * turns hidden, hands [other]'s value to [onDismiss].
 */
class VisibilityCollector(
    private val visible: MutableState<*>,
    private val other: MutableState<*>,
    private val onDismiss: (Any?) -> Unit,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                (visible as MutableState<Any?>).value = value
                if (value == false) onDismiss(other.value)
            }
            else -> throw IllegalStateException("VisibilityCollector kind $kind")
        }
    }
}
