package app.core

/** Whether a screen offers to paste: the system clipboard holds a clip (AppSettings.clipboardHasContent). */
class FeatureToggle {
    fun isEnabled(): Boolean = app.model.AppSettings.clipboardHasContent.value

    companion object {
        @JvmField val instance = FeatureToggle()
    }
}
