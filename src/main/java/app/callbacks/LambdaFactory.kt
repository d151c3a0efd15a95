package app.callbacks

import app.model.SettingsRepository
import app.ui.sections.inverseRatio
import app.ui.sections.ratio

/**
 * The settings' slider callbacks (SectionContentLambda): kind 21 stores the first slider's value,
 * kind 23 the second's, whose slider shows 1 minus the stored value.
 */
class LambdaFactory(private val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        if (kind == 23) SettingsRepository.settings().inverseRatio.set(1f - value)
        else SettingsRepository.settings().ratio.set(value)
    }
}
