package app.alert

import app.model.AppSettings
import kotlinx.coroutines.delay

/** Waits before an alert shows; its frame is WaitSuspendCall. */
class AlertHelper {
    /** Suspends for [timeoutMs] (none when 0), then hands back [settings]. */
    suspend fun waitFor(settings: AppSettings?, timeoutMs: Long): Any? {
        if (timeoutMs > 0) delay(timeoutMs)
        return settings
    }
}
