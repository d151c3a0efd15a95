package actions

import androidx.compose.ui.platform.UriHandler

/**
 * A click action of the onboarding screens, one class for several (R8 merged them), chosen by
 * [kind]. Kind 1 opens the app's website through the link opener held in [target].
 */
class ResultGate(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as UriHandler).openUri(WEBSITE)
            else -> error("no action of kind $kind")
        }
    }

    companion object {
        /** The link that app/keyentry/OnboardingKt.kt's websiteLink shows. */
        const val WEBSITE = "https://vendor.example"
    }
}
