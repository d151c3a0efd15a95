package app.state

/** An Int in a snapshot state (the gallery's page counter, MediaResolver.chat). */
typealias MutableInt = androidx.compose.runtime.MutableIntState
