package app.settings.ui2

/**
 * The pages of the settings pager, in page order (StateUpdateCoroutine's kind 1 picks the one at the
 * pager's current page); the settings hub draws its list as its one page.
 */
enum class SettingsPage { Main }
