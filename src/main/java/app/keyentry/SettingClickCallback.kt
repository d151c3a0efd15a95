package app.keyentry

import app.model.SettingsRepository
import app.ui.sections.inverseRatio

/**
 * A setting's click: kind 17 (SectionContentLambda's label) sets the second slider back to its
 * default (its full width); kind 26 (ScreenContent's cancel of the app passcode) leaves the lock as
 * it was and doesn't offer its notice again.
 */
class SettingClickCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 26) SettingsRepository.settings().laNoticeShown.set(true)
        else SettingsRepository.settings().inverseRatio.set(0f)
    }
}
