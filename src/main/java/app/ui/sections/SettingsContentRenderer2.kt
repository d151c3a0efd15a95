/*
 * Supplies the composable bodies of a settings screen through one Function3, whose invoke receives
 * a layout scope, the Composer and the changed flags; caseIndex chooses which body to emit. Case 0
 * builds a column holding a user summary and a two-field input form, with the form's validity
 * derived from remembered states. Cases 1, 3 and higher each render one of the user's switches
 * with a remembered listener that wraps onAction. Case 2 places a nested case-1 instance inside a
 * section view. Every case skips its body when the flags report no change and the composer is
 * skipping, and then returns Unit.
 */
package app.ui.sections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import app.model.User2
import app.ui.sections.ActionDialogs

/**
 * onAction is the single callback that the form and every listener wrap; user supplies the summary
 * and the three switch values.
 */
class SettingsContentRenderer2(
    val caseIndex: Int,
    val onAction: Function1<Any?, Any?>,
    val user: User2,) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
            0 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // The body runs unless both conditions hold: (flags and 17) equals 16, and the
                // composer is skipping. For example, flags 16 with a skipping composer jumps to
                // skipToGroupEnd and keeps the previous output, while flags 17 gives 17 and always
                // runs the body.
                if ((flags and 17) != 16 || !composer.skipping) {
                    UiText.title(
                        ComposeStrings.text(ConstantRegistry.sectionTitle, composer),
                        null,
                        false,
                        0.0f,
                        false,
                        composer,
                        0,
                        30
                    )
                    SettingsComponents.Section(
                        null,
                        0L,
                        androidx.compose.foundation.layout.a_2.b(8, 0.0f, Dimens.sectionSpacing, 0.0f, 10),
                        0.0f,
                        rememberComposableLambda(-1537733639, true, UserSummary(0, user), composer),
                        composer,
                        24960,
                        11
                    )
                    SettingsComponents.SectionSpacer(0, composer)
                    val primaryInputs = arrayOf<Any?>()
                    // Each remembered value sits in its own replace group, and Compose matches
                    // remembered slots by call order. These remember blocks must therefore keep
                    // their order and run unconditionally; reordering them or making one
                    // conditional would hand one slot's old value to a different field.
                    composer.startReplaceGroup(1849434622)
                    var primaryInit = composer.rememberedValue()
                    // The initializer is created only on the first composition, when the slot is
                    // Composer.Empty, and is reused afterwards.
                    if (primaryInit == Composer.Empty) {
                        primaryInit = InitialState(24)
                        composer.updateRememberedValue(primaryInit)
                    }
                    composer.endReplaceGroup()
                    // The result must be a MutableState, since the derived checks and the form
                    // each take it as one.
                    val primaryInput = SaveableStates.remember(
                        primaryInputs,
                        null,
                        null,
                        primaryInit as Function0<*>,
                        composer,
                        3072,
                        6
                    ) as MutableState<*>
                    val secondaryInputs = arrayOf<Any?>()
                    composer.startReplaceGroup(1849434622)
                    var secondaryInit = composer.rememberedValue()
                    if (secondaryInit == Composer.Empty) {
                        secondaryInit = InitialState(25)
                        composer.updateRememberedValue(secondaryInit)
                    }
                    composer.endReplaceGroup()
                    val secondaryInput = SaveableStates.remember(
                        secondaryInputs,
                        null,
                        null,
                        secondaryInit as Function0<*>,
                        composer,
                        3072,
                        6
                    ) as MutableState<*>
                    composer.startReplaceGroup(1849434622)
                    var primaryCheck = composer.rememberedValue()
                    if (primaryCheck == Composer.Empty) {
                        // Derived states are remembered without keys, so they are built once and
                        // keep reading the input states passed on the first composition.
                        primaryCheck = derivedStateOf(InputCheck(primaryInput, 23))
                        composer.updateRememberedValue(primaryCheck)
                    }
                    val primaryState = primaryCheck as State<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1849434622)
                    var matchCheck = composer.rememberedValue()
                    if (matchCheck == Composer.Empty) {
                        matchCheck = derivedStateOf(InputComparison(16, secondaryInput, primaryInput))
                        composer.updateRememberedValue(matchCheck)
                    }
                    val matchState = matchCheck as State<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1849434622)
                    var submitCheck = composer.rememberedValue()
                    if (submitCheck == Composer.Empty) {
                        // Built from both raw inputs and both earlier derived states, so it has to
                        // be created after primaryState and matchState exist.
                        submitCheck = derivedStateOf(
                            SubmitCondition(primaryInput, secondaryInput, primaryState, matchState)
                        )
                        composer.updateRememberedValue(submitCheck)
                    }
                    val submitState = submitCheck as State<*>
                    composer.endReplaceGroup()
                    // String.uppercase uses locale-invariant rules, so the heading does not change
                    // with the device locale.
                    val heading = ComposeStrings.text(ConstantRegistry.formSectionTitle, composer).uppercase()
                    // The form content receives onAction and all five states, so it reads the same
                    // remembered objects that the derived states watch.
                    SettingsComponents.Section(
                        heading,
                        0L,
                        null,
                        0.0f,
                        rememberComposableLambda(
                            -653979408,
                            true,
                            InputFormContent(onAction, primaryInput, primaryState, secondaryInput, matchState, submitState),
                            composer
                        ),
                        composer,
                        24576,
                        14
                    )
                    SettingsComponents.HintText(
                        0,
                        2,
                        0L,
                        composer,
                        ComposeStrings.text(ConstantRegistry.formHint, composer)
                    )
                    SettingsComponents.SectionDivider(0, composer)
                } else composer.skipToGroupEnd()
                Unit
            }

            1 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.skipping) {
                    // The listener is rebuilt only when composer.changed reports a different
                    // onAction or the slot is empty. Otherwise the listener from the last
                    // composition is reused, so a new onAction is never hidden behind a stale
                    // listener.
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changed(onAction)
                    var listener = composer.rememberedValue()
                    if (changed || listener == Composer.Empty) {
                        listener = ToggleHandler(29, onAction)
                        composer.updateRememberedValue(listener)
                    }
                    composer.endReplaceGroup()
                    // Renders the user's primarySwitch with the ToggleHandler listener; cases 3
                    // and higher do the same for the secondary and tertiary switches using
                    // SwitchHandler.
                    ActionDialogs.renderSettings(
                        user.primarySwitch,
                        listener as Function1<*, *>,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        60
                    )
                } else composer.skipToGroupEnd()
                Unit
            }

            2 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.skipping) {
                    val icon = ComposeImages.painter(ConstantRegistry.settingsGroupIcon, composer)
                    val title = ComposeStrings.text(ConstantRegistry.settingsGroupTitle, composer)
                    // The section's row content is a nested SettingsContentRenderer2 with
                    // caseIndex 1, so this section shows the primary switch, wired to the same
                    // onAction and user.
                    SectionViews.SectionView(
                        icon,
                        title,
                        null,
                        0L,
                        0L,
                        false,
                        false,
                        rememberComposableLambda(787525676, true, SettingsContentRenderer2(1, onAction, user), composer),
                        composer,
                        12582912,
                        124
                    )
                } else composer.skipToGroupEnd()
                Unit
            }

            3 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.skipping) {
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changed(onAction)
                    var listener = composer.rememberedValue()
                    if (changed || listener == Composer.Empty) {
                        // Uses SwitchHandler with 0 here and with 1 in the final case, both
                        // wrapping the same onAction; case 1 uses ToggleHandler instead.
                        listener = SwitchHandler(0, onAction)
                        composer.updateRememberedValue(listener)
                    }
                    composer.endReplaceGroup()
                    ActionDialogs.renderSettings(
                        user.secondarySwitch,
                        listener as Function1<*, *>,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        60
                    )
                } else composer.skipToGroupEnd()
                Unit
            }

            else -> {
                // Every caseIndex other than 0 to 3, including negatives, lands here and renders
                // tertiarySwitch.
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) != 16 || !composer.skipping) {
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changed(onAction)
                    var listener = composer.rememberedValue()
                    if (changed || listener == Composer.Empty) {
                        listener = SwitchHandler(1, onAction)
                        composer.updateRememberedValue(listener)
                    }
                    composer.endReplaceGroup()
                    ActionDialogs.renderSettings(
                        user.tertiarySwitch,
                        listener as Function1<*, *>,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        60
                    )
                } else composer.skipToGroupEnd()
                Unit
            }
        }
    }
