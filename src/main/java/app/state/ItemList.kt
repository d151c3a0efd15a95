package app.state

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** The ids picked in a group's member lists (members to add, invitations to drop), kept as observable state. */
class ItemList(private val items: SnapshotStateList<Long> = mutableStateListOf()) : MutableList<Long> by items
