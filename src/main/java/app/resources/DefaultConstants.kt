/*
 * Holds localized texts for the theme notices, the app-lock prompt and a six-option picker. The
 * same holder also keeps the layout action button's label and icon, taken from Android resources.
 */
package app.resources

import text.LocalizedText

/** Texts of app.flow.AppDialogs' theme notices and of the six-option picker (app.flow.DialogContent's kind 2). */
object DefaultConstants {
    /**
     * The four theme notices cover dark theme on or off, each set either directly or by following
     * the system. themeSystemMessage says where the setting can be changed.
     */
    @JvmField val themeEnabledTitle = LocalizedText("theme_dark_enabled", "Dark theme is on")
    @JvmField val themeEnabledSystemTitle = LocalizedText("theme_dark_enabled_system", "Dark theme follows the system")
    @JvmField val themeDisabledTitle = LocalizedText("theme_dark_disabled", "Dark theme is off")
    @JvmField val themeDisabledSystemText = LocalizedText("theme_dark_disabled_system", "Light theme follows the system")
    @JvmField val themeSystemMessage = LocalizedText("theme_system_message", "You can change it in Settings, Appearance.")
    @JvmField val lockPromptTitle = LocalizedText("lock_prompt_title", "Protect the app with authentication?")
    @JvmField val lockPromptConfirm = LocalizedText("lock_prompt_confirm", "Turn on")
    /**
     * The six option labels are in picker order, from option 1 to option 6.
     */
    @JvmField val firstOptionLabel = LocalizedText("picker_option_1", "Option 1")
    @JvmField val secondOptionLabel = LocalizedText("picker_option_2", "Option 2")
    @JvmField val thirdOptionLabel = LocalizedText("picker_option_3", "Option 3")
    @JvmField val fourthOptionLabel = LocalizedText("picker_option_4", "Option 4")
    @JvmField val fifthOptionLabel = LocalizedText("picker_option_5", "Option 5")
    @JvmField val sixthOptionLabel = LocalizedText("picker_option_6", "Option 6")

    /** The app layout's action button (app.flow.ComposableSlot's kind 2): its label and icon. */
    @JvmField val actionButtonText = resource.StringResource(com.ixvinia.app.R.string.close_label)
    /**
     * Unlike the LocalizedText fields, the action button wraps Android R ids (close_label and
     * close_icon) instead of keys with default texts.
     */
    @JvmField val actionButtonIcon = resource.ResourceIdParcel(com.ixvinia.app.R.drawable.close_icon)
}
