package events

/** tasks.DispatchTask, as the player's event callbacks name it. */
typealias DispatchTask = tasks.DispatchTask
