@file:Suppress("unused")

package state.impl

// androidx.compose.runtime state classes under the tree's short names.

// The state class mutableStateOf returns (SnapshotMutableStateImpl is internal).
typealias MutableStateImpl = androidx.compose.runtime.MutableState<Any?>
