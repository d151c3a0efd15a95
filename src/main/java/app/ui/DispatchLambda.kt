package app.ui

import app.chat.ui.StreamCollector
import gate.Gate

/**
 * Collects the gate's flow with a collector that dispatches to the four callbacks.
 */
suspend fun dispatchLambda(gate: Gate, primary: () -> Any?, secondary: () -> Any?, tertiary: () -> Any?, quaternary: () -> Any?) {
    val owner = kotlin.jvm.internal.Ref.LongRef()
    // All four callbacks share one collector, so every item from the gate's flow goes through that
    // single dispatcher.
    val collector = StreamCollector(owner, primary, secondary, tertiary, quaternary, 1)
    gate.flow.collect(collector)
}
