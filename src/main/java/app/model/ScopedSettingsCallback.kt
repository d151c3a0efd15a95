package app.model

import kotlinx.coroutines.flow.MutableStateFlow

/** The settings panel's entry action (kind 11): a picked profile becomes the active one, and the panel held by [scope] closes. */
class ScopedSettingsCallback(
    private val kind: Int,
    private val scope: MutableStateFlow<*>,
    private val onNavigate: (Any?) -> Any?,
    private val settings: AppSettings,
    private val flag: Boolean,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): Any? {
        if (item is User2 && !item.activeUser) AppSettings.setActiveUser(item.userId)
        (scope as MutableStateFlow<Any?>).value = null
        return Unit
    }
}
