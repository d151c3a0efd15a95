package app.sync

import android.app.Activity
import android.view.WindowManager
import app.model.AppSettings
import app.player.ActivityTracker

/**
 * A privacy switch's change handler (app.ui.sections.SettingsSectionsContent): after the switch kept
 * its new value in the app's preferences, [kind] says which setting of [settings] follows it.
 * Kind 4: protect the screen (the window hides its content from screenshots and the recent apps);
 * 5: auto-accept images; 6: send link previews; 7: show the last messages in the chat list.
 */
class SettingsChangeHandler(private val settings: AppSettings, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        when (kind) {
            4 -> {
                settings.privacyProtectScreen = on
                protectScreen(on)
            }
            5 -> settings.privacyAcceptImages = on
            6 -> settings.privacyLinkPreviews = on
            else -> settings.privacyShowChatPreviews = on
        }
    }

    companion object {
        /** Sets or clears FLAG_SECURE on the window of the activity shown now. */
        @JvmStatic
        fun protectScreen(on: Boolean) {
            val window = (ActivityTracker.current() as? Activity)?.window ?: return
            if (on) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            else window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
