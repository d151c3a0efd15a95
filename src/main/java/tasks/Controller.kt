package tasks

import cameraimpl.ActionDispatcher

/** An event that a [Controller] hands on to its listener. */
class Event

/** Hands each event to [onEvent] through [dispatcher] (DispatchTask's kind 0). */
class Controller(@JvmField val dispatcher: ActionDispatcher, @JvmField val onEvent: (Event?) -> Unit) {
    companion object {
        /** The mode a controller starts in. */
        const val DEFAULT_MODE = 0
    }
}
