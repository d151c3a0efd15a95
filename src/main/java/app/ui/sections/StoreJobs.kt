package app.ui.sections

import androidx.compose.runtime.MutableState
import app.model.ApiClient
import app.model.AppSettings
import app.state.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * StateAction's load: reads the store's saved state from AppPreferences.repository into
 * [loadState] ([LoadState.LOADED] once read, IDLE when none is saved; [loading] while it runs),
 * then lowers [busy].
 */
class StoreLoadJob(
    @Suppress("unused") private val store: AppSettings,
    private val loadState: MutableState<Any?>,
    private val loading: Boolean,
    private val busy: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (loading) loadState.value = LoadState.LOADING
        val saved = ApiClient.getPrefs().repository.load()
        loadState.value = if (saved == null) LoadState.IDLE else LoadState.LOADED
        busy.value = false
    }
}

/**
 * StateAction's apply (after its confirmation): saves [enabled]'s value as the store's state in
 * AppPreferences.repository, marks [loadState] LOADED and lowers [busy].
 */
class StoreApplyJob(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val loadState: MutableState<Any?>,
    private val enabled: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    @Suppress("unused") private val store: AppSettings,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient.getPrefs().repository.save(enabled.value as? Boolean ?: false)
        loadState.value = LoadState.LOADED
        busy.value = false
    }
}
