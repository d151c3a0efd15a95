/*
 * Switches the session via Core.api, passing only the timestamp, with nulls elsewhere.
 */
package app.player

import app.model.Core

class UpdateTimestampCoroutine(private val timestamp: Long) {
    suspend fun run() {
        Core.api.switchSession(null, timestamp, null)
    }
}
