package app.actions

import kotlinx.coroutines.flow.MutableStateFlow

/** The settings panel's close action (clear: kind 3, the active session's row: kind 4): empties [scope], the panel's open state. */
class ScopeAction(private val scope: MutableStateFlow<*>, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (scope as MutableStateFlow<Any?>).value = null
        return Unit
    }
}
