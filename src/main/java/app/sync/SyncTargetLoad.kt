package app.sync

import androidx.compose.runtime.MutableState
import app.model.SyncTarget

/** Loads [syncTarget] into [target], [loading] true while it runs. */
suspend fun loadSyncTarget(loading: MutableState<Any?>, target: MutableState<Any?>, syncTarget: SyncTarget) {
    loading.value = true
    try {
        target.value = syncTarget
    } finally {
        loading.value = false
    }
}
