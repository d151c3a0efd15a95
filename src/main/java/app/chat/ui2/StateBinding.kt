package app.chat.ui2

/**
 * Which way a list was last scrolled (ScrollDirectionTracker works it out from the first visible
 * item): towards its start, towards its end, or not moved.
 */
enum class StateBinding { Up, Down, Idle }
