package app.ui.sections

import app.model.AppSettings
import app.model.User2
import app.server.ComposeWidgets

/** The settings sections' shared pieces that their merged bodies call (RefreshCoroutine, SettingsContentRenderer2). */
object SettingsComponents {
    /**
     * Saves [items] of [user] under [name] with [flag] (as ShareAction's save does); RefreshCoroutine calls it
     * with its own [continuation], and it finishes without suspending.
     */
    @JvmStatic
    fun applyChanges(settings: AppSettings, user: User2, items: List<Any?>, flag: Boolean, name: String, continuation: kotlin.coroutines.Continuation<*>): Any? =
        ComposeWidgets.saveItems(settings, user, items, flag, name)
}
