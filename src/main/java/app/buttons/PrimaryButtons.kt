package app.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.drawWith
import onboarding.OnboardingStep
import resource.StringResource

/** PrimaryButton as compiled bodies call it with their composer (app.ui.screen.Controller). */
object PrimaryButtons {
    /** button(modifier, label, nextStep, enabled, icon, color, onClick, composer, changed, defaults): PrimaryButton. */
    @JvmStatic
    fun button(
        modifier: Modifier, label: StringResource, nextStep: OnboardingStep?, enabled: Boolean,
        @Suppress("UNUSED_PARAMETER") icon: Any?, @Suppress("UNUSED_PARAMETER") color: Long, onClick: () -> Any?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = drawWith(composer) { PrimaryButton(modifier, label, nextStep, enabled) { onClick() } }
}
