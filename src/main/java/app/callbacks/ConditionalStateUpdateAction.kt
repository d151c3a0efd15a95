/*
 * Runs a suspend check and calls applyStateChange when the check returns true or throws. A false
 * result leaves all state unchanged.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import com.ixvinia.common.platform.platformSettings
import kotlinx.coroutines.CoroutineScope

class ConditionalStateUpdateAction(
    private val firstState: MutableState<Boolean>?,
    private val secondState: MutableState<Boolean>?,
    private val condition: suspend () -> Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // a check that throws still counts as passed
        val passed = try {
            condition()
        } catch (e: Throwable) {
            true
        }
        if (passed) {
            // Passes the platform settings, both flags and the settings' busy state, in that
            // order.
            applyStateChange(platformSettings(), firstState, platformSettings().busy, secondState)
        }
    }
}
