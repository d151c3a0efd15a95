/*
 * Collects flow values and, depending on kind, writes a fixed value, a converted value or nothing
 * into one shared state, or updates theme settings. Several kinds ignore the emitted value
 * entirely. Kinds 4 and 5 suspend inside emit for 500 ms, which holds up the flow until they
 * finish.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.model.ApiClient
import app.theme.ActiveTheme
import app.theme.ScreenStateMapper
import app.theme.ThemeUtils
import app.theme.isDark
import app.util.isNumeric
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PreviewStateUpdater(state: MutableState<*>, private val kind: Int) : FlowCollector<Any?> {
    /** Callers pass states of any value type; each kind writes only values of its state's type. */
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    suspend fun delayAndSetDone() {
        delay(500L)
        state.value = emptyList<Any?>()
    }

    suspend fun flashFalseThenTrue(label: String) {
        // The state reads false for 500 ms, then true.
        state.value = false
        delay(500L)
        state.value = true
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                state.value = true
            }

            1 -> state.value = true

            2 -> {
                // Kind 2 reads the darkness flag from the state itself, not from the emitted
                // value. It records the flag in ThemeUtils before checking the theme mode.
                val isDark = state.value as Boolean
                ThemeUtils.isSystemDarkMode = isDark
                val invoke = ApiClient.settings().themeMode.read.invoke()
                // The theme is reapplied only when following the system and the active palette's
                // darkness differs from the flag.
                if (invoke == "SYSTEM") {
                    if ((ThemeUtils.themeState.value as ActiveTheme).colors.isDark() != isDark) {
                        ScreenStateMapper.applyTheme("SYSTEM")
                    }
                }
            }

            3 -> {
                if (state.value as Boolean) {
                    state.value = false
                }
            }

            4 -> delayAndSetDone()
            5 -> flashFalseThenTrue(value as String)
            6 -> state.value = -1
            7 -> {
                // Fractions are truncated, so 2.9 becomes 2.
                var i1 = (value as Number).toInt()
                state.value = i1
            }

            8 -> state.value = value

            else -> {
                val s = value as String
                // only ports above the well-known range are accepted
                if (s.isNumeric() && Integer.parseInt(s) > 1023) {
                    state.value = Integer.parseInt(s)
                } else {
                    state.value = null
                }
            }
        }
    }
}
