package app.callui

/** The effects' cleanups under the name that SelectionHandler returns them by. */
typealias DisposeAction = DisposableAction
