/*
 * Builds an onboarding step in which the user picks a background mode before continuing. Kind 0
 * draws into a column the caller supplies: a header, a hint card, three mode rows and a bottom
 * continue button. The rows and the button all share one saveable mode state. Any other kind
 * builds its own scrolling, modal-padded column and renders a kind-0 instance inside it, so the
 * same content can be embedded or shown alone.
 */
package app.keyentry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buttons.PrimaryButton
import app.compose.LocalAppColors
import app.compose.highlight
import app.compose.iconTint
import app.compose.textPrimary
import app.compose.textSecondary
import app.constants2.ConstantRegistry
import app.indicators.StepIndicator
import app.layout.HorizontalPadding
import app.layout.modalPadding
import app.modal.LocalModalContext
import app.modal.ModeOptionRow
import app.modal.ModeSelectAction
import app.model.AppSettings
import app.model.BackgroundMode
import app.onboarding.CompleteOnboardingAction
import app.onboarding.InitialModeState
import app.resources.ResourcePainter
import app.resources.ResourceString
import app.ui.ColumnWithScrollBar
import app.ui.ScreenInfo
import app.ui.resolveString

/**
 * kind selects the layout. selectedState and syncModule are forwarded to the completion action, or
 * to the inner kind-0 instance on the wrapping path.
 */
class OnboardingScreenLambda(
    private val kind: Int,
    private val selectedState: MutableState<String>,
    private val syncModule: AppSettings,
) {
    /**
     * scope is untyped so one entry point serves both paths. For kind 0 it must be a ColumnScope,
     * because the `as` cast throws ClassCastException for any other object.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Any kind other than 0 wraps a kind-0 instance in a scrollbar column. That column is
        // padded by the modal context's offsets, which are null when no modal context is provided.
        when (kind) {
            0 -> with(scope as ColumnScope) {
                // The fixed 48dp box keeps the header height the same whatever the step indicator
                // draws.
                Box(Modifier.height(48.dp).fillMaxWidth()) {
                    StepIndicator(5, 0)
                }
                // Modifier.align here is the ColumnScope extension, which is why this whole branch
                // runs inside with(scope).
                Text(
                    text = ResourceString.get(ConstantRegistry.onboardingTitle),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = ResourceString.get(ConstantRegistry.onboardingSubtitle),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = LocalAppColors.current.textSecondary,
                )
                // Mode state shared by the three rows, their select actions and the continue
                // action. rememberSaveable keeps it across recreation, and the init object is
                // wrapped in remember so the same instance is passed on every recomposition.
                val hashtagPrefix = rememberSaveable(init = remember { InitialModeState(28) })
                Spacer(Modifier.height(32.dp))
                Column(Modifier.padding(horizontal = HorizontalPadding)) {
                    // clip comes before background so the 5% alpha tint fills only the rounded
                    // 12dp shape. The padding that follows then insets the icon and text inside
                    // it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(LocalAppColors.current.highlight.copy(alpha = 0.05f))
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = ResourcePainter.get(ConstantRegistry.infoIcon),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = LocalAppColors.current.iconTint,
                        )
                        Spacer(Modifier.width(12.dp))
                        Text(
                            text = ResourceString.get(ConstantRegistry.onboardingHint),
                            color = LocalAppColors.current.textSecondary,
                            fontSize = 13.sp,
                            lineHeight = 18.sp,
                        )
                    }
                    Spacer(Modifier.height(24.dp))
                    // Each row gets the shared state, its BackgroundMode, a label, a description
                    // and a select action. remember(hashtagPrefix) rebuilds the action only when
                    // the state object itself changes, not on every recomposition.
                    ModeOptionRow(
                        hashtagPrefix,
                        BackgroundMode.SERVICE,
                        ResourceString.get(ConstantRegistry.serviceModeLabel),
                        AnnotatedString(resolveString(ConstantRegistry.serviceModeDescription)),
                        remember(hashtagPrefix) { ModeSelectAction(hashtagPrefix, 18) },
                    )
                    ModeOptionRow(
                        hashtagPrefix,
                        BackgroundMode.PERIODIC,
                        ResourceString.get(ConstantRegistry.periodicModeLabel),
                        AnnotatedString(resolveString(ConstantRegistry.periodicModeDescription)),
                        remember(hashtagPrefix) { ModeSelectAction(hashtagPrefix, 19) },
                    )
                    ModeOptionRow(
                        hashtagPrefix,
                        BackgroundMode.OFF,
                        ResourceString.get(ConstantRegistry.offModeLabel),
                        AnnotatedString(resolveString(ConstantRegistry.offModeDescription)),
                        remember(hashtagPrefix) { ModeSelectAction(hashtagPrefix, 20) },
                    )
                }
                // weight(1f) takes all leftover column height, which pushes the button block down
                // to the bottom.
                Spacer(Modifier.weight(1f))
                // Narrow screens cap the button area at 450dp, others at 1000dp.
                Column(
                    modifier = Modifier
                        .widthIn(max = if (ScreenInfo.instance.isCompact()) 450.dp else 1000.dp)
                        .align(Alignment.CenterHorizontally),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // onClick is remembered against the mode state and syncModule, so one
                    // CompleteOnboardingAction is reused across recompositions. It holds the state
                    // object itself, not a snapshot of its value.
                    PrimaryButton(
                        Modifier.padding(horizontal = HorizontalPadding).fillMaxWidth().height(56.dp),
                        ConstantRegistry.continueLabel,
                        OnboardingEvent.OnboardingComplete,
                        onClick = remember(hashtagPrefix, syncModule) {
                            CompleteOnboardingAction(hashtagPrefix, syncModule, selectedState)
                        },
                    )
                    // Keeps a 32dp gap between the button and the column's bottom edge, which the
                    // weighted spacer above would otherwise push it against.
                    Spacer(Modifier.height(32.dp))
                }
            }

            else ->
                ColumnWithScrollBar(
                    modifier = Modifier.modalPadding(
                        LocalModalContext.current?.topOffset,
                        LocalModalContext.current?.bottomOffset,
                    ),
                    content = { OnboardingScreenLambda(0, selectedState, syncModule).invoke(this) },
                )
        }
    }
}
