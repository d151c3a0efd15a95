package app.state

/** A state that a snapshot flow reads (app.runtime.ObservedState, under the name app.ui's loaders import). */
typealias ObservedState = app.runtime.ObservedState
