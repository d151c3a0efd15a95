/*
 * Runs when a path is submitted and picks one of three outcomes from the current config state:
 * send the request under a timeout, store the text while pending, or reset the state. The reset
 * path can save a snapshot and its key in AppSettings, and a later failed run restores that
 * snapshot when savedKey equals currentKey. Every outcome ends by notifying AppSettings and
 * clearing ReactionEvent.cache.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.Album
import app.model.AppSettings
import app.model.ReactionEvent
import app.ui.AppDispatchers
import kotlinx.coroutines.CoroutineScope

class PlaybackCoroutine(
    private val mode: B1.O_2,
    private val configHolder: MutableState<SettingsState>,
    private val statsHolder: MutableState<SettingsState>,
    private val requestHolder: MutableState<SettingsState>,
    private val workHolder: MutableState<SettingsState>,
    private val queueHolder: MutableState<SettingsState>,
    private val stateHolder: MutableState<ProgressInfo>,
    private val requestFactory: Album,
    private val chatUseCase: AccountRepository,
    private val assetsLoadResult: AppSettings,
    private val maxAttempts: Set<*>,
    private val cachedReplay: Boolean
) : suspend (CoroutineScope, String) -> Unit {
    private var profileName: String = ""

    override suspend fun invoke(owner: CoroutineScope, path: String) {
        this.profileName = path

        val currentStats = configHolder.value
        // A request is sent only when an attachment exists and there is either input text or a
        // ready attachment. An attachment with empty text that is not ready falls through to the
        // pending and reset checks.
        if (currentStats.attachment != null &&
            (currentStats.input.text.length > 0 || currentStats.attachment.isReady)
        ) {
            val timeoutMs = 120000L
            AppDispatchers.launchWithTimeout(timeoutMs, ExecuteRequestCoroutine(
                null,
                configHolder,
                assetsLoadResult,
                requestFactory,
                chatUseCase,
                maxAttempts,
                statsHolder,
                requestHolder,
                mode,
                workHolder,
                queueHolder,
                stateHolder,
                null
            ))
            // These calls run after launchWithTimeout returns. They clear the work, queue and
            // progress holders, then store the path text before committing it.
            FlagsHolder.clearStates(workHolder, queueHolder, stateHolder, maxAttempts)
            FlagsHolder.storeText(assetsLoadResult, path)
            FlagsHolder.commit(assetsLoadResult)
        } else if (currentStats.isPending) {
            FlagsHolder.storeText(assetsLoadResult, path)
            // While pending, the text is stored but not committed, and the config state is
            // replaced by a copy with both flags set to false.
            configHolder.value = SettingsState.copyWith(currentStats, null, null, null, null, null, false, false, null, 415)
        } else {
            val isFailed = currentStats.isFailed()
            val status = currentStats.status
            var fallbackToDefault = false
            // Restoring needs all three conditions: a failed state, a LazyConfig status and a
            // SerializableObject result. Anything else goes to the reset branch below.
            if (isFailed && status is LazyConfig && currentStats.result is SerializableObject) {
                val autoRotateSetting = AppSettings.savedKey.value
                val isAutoRotate = autoRotateSetting == AppSettings.currentKey.value
                if (isAutoRotate) {
                    // Restore the saved state when it was stored for the current key
                    val shouldRegenerate = AppSettings.savedState.value != null
                    if (shouldRegenerate) {
                        val defaultStats = AppSettings.savedState.value as SettingsState?
                        configHolder.value = defaultStats ?: SettingsState(null, null, null, null, null, true, null, 383)
                    } else {
                        // When no snapshot applies, the path is stored and committed, but
                        // configHolder keeps its failed state.
                        fallbackToDefault = true
                    }
                } else {
                    fallbackToDefault = true
                }
            } else {
                // The ErrorInfo is replaced by a copy whose last flag is true before the snapshot
                // is taken, so a saved state carries that updated error.
                if (status is ErrorInfo && !status.isConsumed) {
                    configHolder.value = SettingsState.copyWith(currentStats, null, null, null, ErrorInfo(status.voice, status.details, true), null, false, false, null, 503)
                }
                if (cachedReplay) {
                    AppSettings.savedState.value = configHolder.value
                    AppSettings.savedKey.value = path
                }
                // The snapshot is taken before this reset, so it holds the previous state while
                // the live holder starts fresh.
                configHolder.value = SettingsState(null, null, null, null, null, true, null, 383)
            }

            if (fallbackToDefault) {
                FlagsHolder.storeText(assetsLoadResult, path)
                FlagsHolder.commit(assetsLoadResult)
            }
        }

        AppSettings.notifyChanged()
        ReactionEvent.cache.clear()
    }
}
