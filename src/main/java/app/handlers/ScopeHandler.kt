package app.handlers

import kotlinx.coroutines.flow.MutableStateFlow

/** The settings panel's entries bar pick (kind 4): a picked pair closes the panel held by [scope]. */
class ScopeHandler(private val scope: MutableStateFlow<*>, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        (scope as MutableStateFlow<Any?>).value = null
        return Unit
    }
}
