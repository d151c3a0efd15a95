/*
 * Applies one settings edit chosen by variant and mirrors it into state. 1 saves a Long under
 * auto_lock_delay, 2 sets the currency, 3 sets a nullable address and stores whether it is
 * non-null, and 0 or any other value validates a string.
 */
package app.assets

import app.balance.ItemCatalog

class SettingsChangeHandler(
    private val settings: ItemCatalog,
    private val state: F0.Z_2<Any?>,
    private val variant: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val value = p1 as String
                // Input is refused while the state holds a positive value
                val running = (state.value as Number).toLong() > 0L
                if (running) return false
                val result = settings.validate(value)
                if (!result) {
                    settings.clearError()
                    state.value = settings.currentError()
                }
                return result
            }
            1 -> {
                val value = p1 as Long
                // apply() queues the SharedPreferences write without waiting, while state is
                // updated at once.
                settings.preferences().edit().putLong("auto_lock_delay", value).apply()
                state.value = value
                return Unit
            }
            2 -> {
                val value = p1 as String
                settings.setCurrency(value)
                state.value = value
                return Unit
            }
            3 -> {
                val value = p1 as String?
                settings.setAddress(value)
                state.value = value != null
                return Unit
            }
            else -> {
                val value = p1 as String
                val running = (state.value as Number).toLong() > 0L
                if (running) return false
                val result = settings.validate(value)
                if (!result) {
                    settings.clearError()
                    state.value = settings.currentError()
                }
                return result
            }
        }
    }
}
