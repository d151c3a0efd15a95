package app.buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.player.ResourceResolver
import onboarding.OnboardingStep
import resource.StringResource
import state.AppCore

/**
 * The main button of a screen: [label] on a filled button. A click runs [onClick], then, when
 * [nextStep] is given, moves the onboarding flow on to that step.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier,
    label: StringResource,
    nextStep: OnboardingStep?,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        onClick = {
            onClick()
            if (nextStep != null) AppCore.sessions.current().onboarding.onStep(nextStep)
        },
        modifier = modifier,
        enabled = enabled,
    ) {
        Text(ResourceResolver.resolve(label), fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}
