package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import app.flow.StateCollector

class RepositoryLoader(
    private val repository: MutableInteractionSource,
    private val onResult: F0.Z_2<*>,
) {
    /** Collects interactions until cancelled; the shared flow never completes. */
    suspend fun load() {
        // This call only returns on cancellation, so run it in a scope that gets cancelled.
        repository.interactions.collect(StateCollector(onResult, 8))
    }
}
