@file:Suppress("unused")

package snapshots

// androidx.compose.runtime.snapshots under the tree's short names.

typealias StateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
