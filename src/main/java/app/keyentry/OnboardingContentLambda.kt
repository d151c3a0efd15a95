/*
 * Holds the onboarding composable bodies in one Function3 class whose variant picks what is drawn.
 * The variants are a list of five countries, a delegated modal, an intro column with bullet
 * points, three button labels and a status view. Each instance is built once in the companion and
 * passed where a composable lambda is expected. Most variants skip their body when the composer
 * reports skipping and the changed bits show nothing new. The companion also holds style bodies
 * for the key-entry and card themes.
 */
package app.keyentry

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.c_2
import colors.Palette
import components.Bullets
import app.model.AppSettings
import fonts.FontWeights
import layout.ColumnContentScope
import layout.weight
import layout.Spacers
import material.AppColors
import app.compose.AppText
import app.compose.LocalAppColors
import app.constants2.ConstantRegistry
import runtime.ComposerImpl
import settingsui.OnboardingViews
import strings.StringLookup
import text.TextAlignment
import ui.EmptyModifier
import units.TextUnits
import app.compose.body
import app.compose.heading
import app.model.onboardingFlow
import app.model.session
import app.model.user
import androidx.compose.material.MaterialTheme
import app.ui.StyleBody
import app.ui.StyleLambdas
import app.ui.styleBody

/**
 * Only variant 2 reads receiver, casting it to ColumnContentScope; the others ignore it. Any
 * variant above 5 falls to the status branch.
 */
class OnboardingContentLambda(
    private val variant: Int
) : Function3<Any, ComposerImpl, Int, Unit> {
    override fun invoke(
        receiver: Any,
        composer: ComposerImpl,
        changed: Int
    ) {
        val modifier = EmptyModifier.instance
        when (variant) {

            0 -> {
                // The body is skipped only when (changed and 0x11) is 16, meaning bit 4 is set and
                // bit 0 is clear, and the composer is skipping. Changed 16 can skip; changed 17 or
                // 0 always recompose.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same 48 is used for the top and bottom spacers of the list.
                    val f = 48f
                    Spacers.spacer(composer, c_2.e(modifier, f))
                    val title = StringLookup.get(ConstantRegistry.countriesTitle, composer)
                    val titleSize = TextUnits.sp(28)
                    val weight = FontWeights.strong
                    val colorsKey = LocalAppColors.key
                    // The colours come from the composition local, and the cast throws if that
                    // value is not AppColors.
                    val titleColor = (composer.consume(colorsKey) as AppColors).heading()
                    AppText.text(
                        title, c_2.c(modifier, 1.0f), titleColor, titleSize, null, weight, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512
                    )
                    Spacers.spacer(composer, c_2.e(modifier, 16f))
                    // The intro is drawn at 15 sp with an explicit line height of 22 sp, and the
                    // title at 28 sp in the strong weight.
                    val intro = StringLookup.get(ConstantRegistry.countriesIntro, composer)
                    val introSize = TextUnits.sp(15)
                    AppText.text(
                        intro, null, (composer.consume(colorsKey) as AppColors).body(), introSize, null, null, null,
                        0L, null, null, TextUnits.sp(22), 0, false, 0, 0, null, null, composer, 3072, 6, 130034
                    )
                    Spacers.spacer(composer, c_2.e(modifier, 24f))
                    // Each of the five country calls gets one fixed string and five looked-up
                    // strings for that country, drawn in the order written here.
                    b_2.G(
                        "\ud83c\udde8\ud83c\udded",
                        StringLookup.get(ConstantRegistry.switzerland1, composer),
                        StringLookup.get(ConstantRegistry.switzerland2, composer),
                        StringLookup.get(ConstantRegistry.switzerland3, composer),
                        StringLookup.get(ConstantRegistry.switzerland4, composer),
                        StringLookup.get(ConstantRegistry.switzerland5, composer),
                        composer,
                        6
                    )
                    b_2.G(
                        "\ud83c\uddee\ud83c\uddf8",
                        StringLookup.get(ConstantRegistry.iceland1, composer),
                        StringLookup.get(ConstantRegistry.iceland2, composer),
                        StringLookup.get(ConstantRegistry.iceland3, composer),
                        StringLookup.get(ConstantRegistry.iceland4, composer),
                        StringLookup.get(ConstantRegistry.iceland5, composer),
                        composer,
                        6
                    )
                    b_2.G(
                        "\ud83c\uddf5\ud83c\udde6",
                        StringLookup.get(ConstantRegistry.panama1, composer),
                        StringLookup.get(ConstantRegistry.panama2, composer),
                        StringLookup.get(ConstantRegistry.panama3, composer),
                        StringLookup.get(ConstantRegistry.panama4, composer),
                        StringLookup.get(ConstantRegistry.panama5, composer),
                        composer,
                        6
                    )
                    b_2.G(
                        "\ud83c\uddf2\ud83c\uddfe",
                        StringLookup.get(ConstantRegistry.malaysia1, composer),
                        StringLookup.get(ConstantRegistry.malaysia2, composer),
                        StringLookup.get(ConstantRegistry.malaysia3, composer),
                        StringLookup.get(ConstantRegistry.malaysia4, composer),
                        StringLookup.get(ConstantRegistry.malaysia5, composer),
                        composer,
                        6
                    )
                    b_2.G(
                        "\ud83c\uddff\ud83c\udde6",
                        StringLookup.get(ConstantRegistry.southAfrica1, composer),
                        StringLookup.get(ConstantRegistry.southAfrica2, composer),
                        StringLookup.get(ConstantRegistry.southAfrica3, composer),
                        StringLookup.get(ConstantRegistry.southAfrica4, composer),
                        StringLookup.get(ConstantRegistry.southAfrica5, composer),
                        composer,
                        6
                    )
                    Spacers.spacer(composer, c_2.e(modifier, f))
                }
            }

            1 -> {
                // Variant 1 delegates entirely and passes 0 as changed, so it has no skip check of
                // its own.
                b_2.Q(0, composer)
            }

            2 -> {
                val scope = receiver as ColumnContentScope
                // If bits 1 and 2 of changed are clear, composer.changed(scope) fills them with 4
                // (changed) or 2 (same). Changed 16 with the same scope gives dirty 18, which can
                // skip; changed 0 gives 2, which always recomposes.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Spacers.spacer(composer, c_2.e(modifier, 48f))
                    val title = StringLookup.get(ConstantRegistry.introTitle, composer)
                    val titleSize = TextUnits.sp(28)
                    val weight = FontWeights.strong
                    val titleColor = (composer.consume(LocalAppColors.key) as AppColors).heading()
                    AppText.text(
                        title, c_2.c(modifier, 1.0f), titleColor, titleSize, null, weight, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512
                    )
                    Spacers.spacer(composer, c_2.e(modifier, 32f))
                    // The bullet points get registry keys rather than looked-up strings, unlike
                    // the title above.
                    Bullets.bulletPoint(ConstantRegistry.introPoint1, 0, null, null, null, composer, 0, 30)
                    Bullets.bulletPoint(ConstantRegistry.introPoint2, 0, null, null, null, composer, 0, 30)
                    Bullets.bulletPoint(ConstantRegistry.introPoint3, 0, null, null, null, composer, 0, 30)
                    // This spacer gets weight 1 with fill set through the column scope, unlike the
                    // fixed-height spacers above it.
                    Spacers.spacer(composer, scope.weight(c_2.b, 1f, true))
                }
            }

            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Variants 3 and 5 differ only in their label key: both use the theme's body
                    // colour at 16 sp.
                    AppText.text(
                        StringLookup.get(ConstantRegistry.textButtonLabel, composer), null,
                        (composer.consume(LocalAppColors.key) as AppColors).body(), TextUnits.sp(16), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                    )
                }
            }

            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The main button label uses the fixed Palette.onButton colour and the strong
                    // weight at 18 sp, not a colour from LocalAppColors.
                    AppText.text(
                        StringLookup.get(ConstantRegistry.buttonLabel, composer), null, Palette.onButton,
                        TextUnits.sp(18), null, FontWeights.strong, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                    )
                }
            }

            5 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppText.text(
                        StringLookup.get(ConstantRegistry.secondTextButtonLabel, composer), null,
                        (composer.consume(LocalAppColors.key) as AppColors).body(), TextUnits.sp(16), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The user status and the session's onboarding flow are read again on every
                    // composition that is not skipped.
                    val status = AppSettings.user.value
                    OnboardingViews.statusContent(
                        status,
                        AppSettings.client.session().onboardingFlow,
                        composer,
                        0
                    )
                }
            }
        }

    }

    /**
     * There are six instances for variants 0 to 5; none is built here for the status branch.
     */
    companion object {
        val columnContent =
            OnboardingContentLambda(0)
        val modalContent =
            OnboardingContentLambda(1)
        val scrollColumnContent =
            OnboardingContentLambda(2)
        val textButtonContent =
            OnboardingContentLambda(3)
        val buttonContent =
            OnboardingContentLambda(4)
        val secondTextButtonContent =
            OnboardingContentLambda(5)

        // The bodies of the key-entry theme holders (ButtonThemeHolder, IconThemeHolder): each
        // draws the content it is given in its style.
        @JvmField val buttonStyleContent: StyleBody =
            styleBody({ MaterialTheme.colors.primary }, { MaterialTheme.typography.button })
        /**
         * This one is taken as it is from StyleLambdas rather than built with styleBody.
         */
        @JvmField val iconStyleContent: StyleBody = StyleLambdas.icon

        // The bodies of CardThemeHolder's title and body styles and of ThemeHolder's light colours
        // and text styles.
        @JvmField val titleStyleContent: StyleBody =
            styleBody({ MaterialTheme.colors.onSurface }, { MaterialTheme.typography.h6 })
        @JvmField val bodyStyleContent: StyleBody =
            styleBody({ MaterialTheme.colors.onSurface }, { MaterialTheme.typography.body1 })
        @JvmField val lightColorsContent: StyleBody = { content ->
            MaterialTheme(colors = androidx.compose.material.lightColors(), content = content)
        }
        /**
         * This provides the body1 text style only; colours come from whatever theme encloses it.
         */
        @JvmField val textStylesContent: StyleBody = { content ->
            androidx.compose.material.ProvideTextStyle(MaterialTheme.typography.body1, content)
        }
    }
}
