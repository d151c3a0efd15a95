package app.rules

import app.model.ListConfigHolder

/** What the address sheet (app.chat.ui.AppRestarter kind 3) lets the user do with the address. */
object ConfigChecks {
    /** Whether the address's settings can be reset: the user changed some (they are not the core's empty defaults). */
    @JvmStatic
    fun canReset(config: ListConfigHolder): Boolean = config.addressSettings.json.isNotEmpty()
}
