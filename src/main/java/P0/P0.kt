package P0

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.readable

// P0 = androidx.compose.runtime.snapshots

typealias s_2<T> = SnapshotStateList<T>

/** SnapshotKt */
object n_2 {
    /** readable(record, state): the record of state valid in the current snapshot */
    @JvmStatic fun <T : StateRecord> t(record: T, state: StateObject): T = record.readable(state)
}
