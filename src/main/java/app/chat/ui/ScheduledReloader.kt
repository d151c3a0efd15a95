/*
 * Waits 600 ms and then passes items to onReady, but only when expectedKey equals
 * SettingItem.activeKey and both flows currently hold true.
 */
package app.chat.ui

import app.model.SettingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScheduledReloader(
    private val expectedKey: String,
    private val enabledFlow: F0.W0_2<*>,
    private val visibleFlow: F0.W0_2<*>,
    private val onReady: (List<*>) -> Unit,
    private val items: List<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(block: CoroutineScope) {
        if (expectedKey == SettingItem.activeKey.value &&
            enabledFlow.value as Boolean &&
            visibleFlow.value as Boolean
        ) {
            // The conditions are not checked again after this delay.
            delay(600L)
            onReady(items)
        }
    }
}
