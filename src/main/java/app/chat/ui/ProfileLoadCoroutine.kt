/*
 * Loads a profile for the query in flag after an optional delay, with searchProfile running on
 * Dispatchers.IO. The outcome reaches the screen state only if launchIfChanged still holds that
 * same query, and launchIfChanged is then cleared.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.ApiClient
import app.model.AppSettings
import app.ui.searchProfile
import app.ui.defaultItems
import kotlinx.coroutines.Dispatchers

internal suspend fun loadProfile(
    delayMs: Long?,
    flag: String,
    launchIfChanged: MutableState<String?>,
    after: AppSettings,
    value: MutableState<ScreenState>,
) {
    if (delayMs != null) {
        kotlinx.coroutines.delay(delayMs)
    }
    val items = defaultItems
    val result =
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            searchProfile(flag)
        }
    // Only the latest requested query may update the screen.
    if (result != null &&
        launchIfChanged.value == flag
    ) {
        ApiClient.uiState().profileLoading.update.invoke(false)
        value.value = value.value.copy(profile = PayloadHolder(result))
        launchIfChanged.value = null
    } else if (launchIfChanged.value == flag) {
        value.value = value.value.copy(profile = ConfigDefaults.INSTANCE)
        launchIfChanged.value = null
    }
}
