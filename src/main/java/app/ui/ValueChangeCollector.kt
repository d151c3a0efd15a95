package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ValueChangeCollector(
    private val newValue: Any?,
    private val onChange: suspend (CoroutineScope, Any?) -> Unit,
    private val hasChanged: MutableState<Boolean>,
    private val lastValue: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    // Stores the new value and reports the previous one once the flag is set or the value differs
    override suspend fun invoke(scope: CoroutineScope) {
        // Once the flag is set, every later run reports, even when newValue matches the stored
        // value.
        if (hasChanged.value || newValue != lastValue.value) {
            // Read before overwriting so onChange receives the previously stored value, not
            // newValue.
            val old = lastValue.value
            lastValue.value = newValue
            hasChanged.value = true
            onChange(scope, old)
        }
    }
}
