/*
 * Draws one of four composable layouts from a single three-argument lambda object. Each
 * constructor stores its arguments in the shared fields and fixes `variant`, and `invoke` switches
 * on `variant` to cast those fields back to the types that constructor took. Variant 0 (service
 * controller) shows a title, a note, a settings section and a bottom button. Variant 1 (list)
 * shows a section header above an item list. Variant 2 (model) shows database error text with a
 * state view and one of two action rows. Variant 3 (strings) shows a link block, an optional copy
 * item and up to two text sections. Only variant 2 reads `p1`, and every branch returns Unit.
 */
package app.call.messages

import android.content.Context
import app.chat.ui.ClipboardCopyAction
import app.chat.ui.SectionHeaderContent
import app.core.StringLookup
import app.database.DatabaseActionReference
import app.database.DatabaseStateAction
import app.database.views.DatabaseErrorViews
import app.list.ListViews
import app.model.AppContext
import app.model.AppModel
import app.model.ControllerAction
import app.model.Selection
import app.platform.ServiceController
import app.platform.ServiceSetting
import app.resources.AppResources
import app.ui.Sizes
import app.ui.UiUtils
import app.ui.buttons.Buttons
import app.ui.links.LinkViews
import app.ui.sections.Sections
import app.ui.shared.SharedSingletons
import app.ui.text.TextSectionContent
import app.ui.theme.Spacing
import app.ui.title.TitleViews
import kotlin.reflect.KFunction0
import F0.*
import A0.*
import Y0.b
import m0.*

/** Composable content shared by several views; [variant] selects which content is drawn. */
@Suppress("UNCHECKED_CAST")
class CallViewContentLambda : (Any?, Any?, Any?) -> Any? {
    // Selects the branch of `invoke`: 0, 1, 2 or 3, set once by whichever constructor ran. Any
    // value other than 0–2 reaches the `else` branch, which expects the string-based fields.
    val variant: Int
    // Holds a state holder in variants 0, 1 and 2 and a nullable string in variant 3. `invoke`
    // casts it according to `variant`, so each constructor must stay paired with its own variant
    // number.
    val holder: Any?
    val enabled: Boolean
    // Controller in variant 0, item list in variant 1, model in variant 2 and primary text in
    // variant 3.
    val source: Any?
    val target: Any?
    val extra: Any?
    val option: Any?
    val action: Any?

    constructor(
        holder: F0.Z_2<*>,
        enabled: Boolean,
        source: AppModel,
        target: F0.Z_2<*>,
        extra: F0.Z_2<*>,
        option: F0.Z_2<*>,
        action: F0.Z_2<*>,
    ) {
        // Variant 2, the database-error content: `source` is the model and every other slot is a
        // state holder, including `option` and `action`, which are passed on to
        // `DatabaseActionReference`.
        variant = 2
        this.holder = holder
        this.enabled = enabled
        this.source = source
        this.target = target
        this.extra = extra
        this.option = option
        this.action = action
    }

    // Variant 0: `extra` and `option` are the two settings given to the settings section, `holder`
    // is the state shared with `ControllerAction`, and `action` is the bottom button's handler.
    constructor(
        source: ServiceController,
        target: Context,
        holder: F0.Z_2<*>,
        enabled: Boolean,
        extra: ServiceSetting,
        option: ServiceSetting,
        action: () -> Unit,
    ) {
        variant = 0
        this.source = source
        this.target = target
        this.holder = holder
        this.enabled = enabled
        this.extra = extra
        this.option = option
        this.action = action
    }

    // Variant 3: the link block appears only when `source` is non-null, `target` is null and
    // `holder` is non-null. `extra` is composable content invoked with (composer, 0) after the
    // info paragraphs.
    constructor(
        source: String?,
        target: String?,
        holder: String?,
        extra: (Any?, Any?) -> Any?,
        option: String?,
        enabled: Boolean,
        action: () -> Unit,
    ) {
        variant = 3
        this.source = source
        this.target = target
        this.holder = holder
        this.extra = extra
        this.option = option
        this.enabled = enabled
        this.action = action
    }

    // Variant 1: `option` and `action` are the two change callbacks, both forwarded unchanged to
    // `ListViews.itemList`.
    constructor(
        source: List<*>,
        target: P0.s_2<*>,
        extra: Selection,
        enabled: Boolean,
        option: (Any?) -> Unit,
        action: (Any?) -> Unit,
        holder: F0.Z_2<*>,
    ) {
        variant = 1
        this.source = source
        this.target = target
        this.extra = extra
        this.enabled = enabled
        this.option = option
        this.action = action
        this.holder = holder
    }

    // `p2` is always cast to the composer and `p3` to an Int change mask. A `p3` that is not a
    // Number throws ClassCastException.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flag = enabled
        val baseModifier = R0.n_2.b
        // When a value read back through `composer.M()` is this exact object, the branches below
        // build a fresh action and store it with `composer.j0`; otherwise they reuse the value
        // read back.
        val emptyValue = F0.k_2.a
        when (variant) {
            0 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4. Drawing is replaced by `composer.S()` only
                // when bit 4 is set, bit 0 is clear and `composer.C()` is true. Example: changed =
                // 16 gives 16, so `C()` is consulted; changed = 17 gives 17 and always draws.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Column node: measure policy, composition locals, key hash and modifier
                    val columnPolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val columnModifier = R0.a_2.d(composer, baseModifier)
                    val constructor = q1.j_2.b
                    // Exactly one of `m(constructor)` and `m0()` runs for each node, chosen by
                    // `composer.O`. The same sequence repeats for every node opened in this class.
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = q1.j_2.g
                    F0.b_2.z(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = q1.j_2.f
                    F0.b_2.z(composer, setLocals, localMap)
                    val setKeyHash = q1.j_2.j
                    // The key hash is written only when `composer.O` is set or the value read
                    // through `composer.M()` differs from it, so an unchanged hash is not written
                    // again.
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = q1.j_2.d
                    F0.b_2.z(composer, setModifier, columnModifier)
                    val columnScope = m0.ColumnScopeStatics.a_3
                    val topSpacing = Sizes.topSpacing
                    // Top gap is `Sizes.topSpacing` scaled by `UiUtils.sizeMultiplier`. For
                    // example, a multiplier of 1.5 on a spacing of 16 gives 24.
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, UiUtils.sizeMultiplier(composer) * topSpacing))
                    TitleViews.title(W3.a_2.X(AppResources.modalTitle, composer), null, false, 0.0f, false, composer, 0, 30)
                    // The same `columnScope.b(baseModifier, true)` spacer is emitted again after
                    // the settings section, so the note and settings sit between two matching
                    // spacers.
                    m0.d_2.d(composer, columnScope.b(baseModifier, true))
                    composer.Y(-1746271574)
                    val controller = source as ServiceController
                    val controllerChanged = composer.h(controller)
                    val context = target as Context
                    val inputsChanged = controllerChanged or composer.j(context)
                    // `ControllerAction` is rebuilt only when `composer.h(controller)` or
                    // `composer.j(context)` returns true, or nothing is stored yet. Otherwise the
                    // stored instance is reused, so the settings section keeps receiving the same
                    // callback object.
                    var controllerAction = composer.M()
                    val state = holder as F0.Z_2<*>
                    if (inputsChanged || controllerAction === emptyValue) {
                        controllerAction = ControllerAction(controller, context, state, 3)
                        composer.j0(controllerAction)
                    }
                    val onAction = controllerAction as () -> Unit
                    composer.q(false)
                    val note = W3.a_2.X(AppResources.modalNote, composer)
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
                    val padding = Spacing.padding
                    // The note spans the full width, with `Spacing.padding` applied by the padding
                    // call; the same padding value is reused for the bottom box.
                    A0.c4_2.b(note, androidx.compose.foundation.layout.a_2.n(fullWidth, padding, 0.0f, 2), Y0.J_2.e(4294967256L), 0L,
                        null, null, null, 0L, null, M1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 432, 0,
                        130552)
                    Sections.sectionDivider(0, composer)
                    val firstSetting = extra as ServiceSetting
                    val secondSetting = option as ServiceSetting
                    val enabledFlag = enabled
                    // The section content receives the enabled flag, both settings, the shared
                    // state and the stored `ControllerAction` built above.
                    Sections.section(null, 0L, null, 0.0f, N0.i_2.d(1701397174, SettingsSectionContent(enabledFlag, firstSetting, secondSetting, state, onAction), composer), composer,
                        24576, 15)
                    m0.d_2.d(composer, columnScope.b(baseModifier, true))
                    val bottomModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(baseModifier,
                        1.0f), 0.0f, 0.0f, 0.0f, padding, 7)
                    // Box node holding the bottom button
                    val boxPolicy = m0.q_2.d(R0.c_2.W, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = R0.a_2.d(composer, bottomModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, boxPolicy)
                    F0.b_2.z(composer, setLocals, boxLocals)
                    if (composer.O || composer.M() != boxKeyHash) {
                        A0.Q_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, setModifier, boxModifier)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 60f)
                    val buttonContent = CallViewSingletons.buttonContent
                    // The bottom button calls the constructor's `action` directly; the stored
                    // `ControllerAction` goes only to the settings section.
                    Buttons.bottomButton(action as () -> Unit, buttonModifier, false, buttonContent, composer, 3120, 4)
                    // The two `q(true)` calls close the box and then the column, in the reverse of
                    // the order they were opened.
                    composer.q(true)
                    composer.q(true)
                }
            }
            1 -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Padding for the header row; `Spacing.padding` and `Spacing.spacing` fill two
                    // of its four sides.
                    val paddingValues = androidx.compose.foundation.layout.a_2.b(Spacing.padding, 0.0f, Spacing.spacing, 0.0f, 10)
                    val state = holder as F0.Z_2<*>
                    Sections.sectionItem(null, 0.0f, false, false, paddingValues, N0.i_2.d(-2052920245, SectionHeaderContent(state, 1), composer), composer,
                        221184, 15)
                    val items = source as List<*>
                    val onSecondChange = action as (Any?) -> Unit
                    // Items, the selection, the enabled flag and both callbacks are passed through
                    // without change; the list's own composition decides how they are used.
                    ListViews.itemList(items, target as P0.s_2<*>, extra as Selection, enabled, option as (Any?) -> Unit, onSecondChange, composer, 0)
                }
            }
            2 -> {
                val scope = p1 as m0.y_2
                val composer = p2 as F0.o_2
                var changed = (p3 as Number).toInt()
                // When bits 1–2 (mask 6) are empty, the scope's state is folded in: 4 if
                // `composer.h(scope)` is true, else 2. Then mask 0x13 must equal 18 (bits 1 and 4)
                // before `C()` is consulted. Example: changed = 16 with `h` false gives 18, which
                // may skip; with `h` true it gives 20, and 20 and 0x13 = 16, so it draws.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    A0.c4_2.b(StringLookup.string(AppResources.databaseErrorText), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070)
                    val shownState = extra as F0.Z_2<*>
                    // The shown state must hold a Boolean. True selects the model-backed actions;
                    // false selects the fallback actions that do not use the model.
                    val shown = shownState.value as Boolean
                    val statusState = holder as F0.Z_2<*>
                    val targetState = target as F0.Z_2<*>
                    if (shown) {
                        composer.Y(1304279556)
                        composer.Y(-1224400529)
                        val model = source as AppModel
                        // Both `DatabaseActionReference` instances are rebuilt when
                        // `composer.j(model)` or `composer.h(targetState)` is true. They take the
                        // same states and differ only in the final argument, 1 or 2.
                        val modelChanged = composer.j(model) or composer.h(targetState)
                        var primaryAction = composer.M()
                        if (modelChanged || primaryAction === emptyValue) {
                            primaryAction = DatabaseActionReference(statusState, model, option as F0.Z_2<*>, shownState, targetState, action as F0.Z_2<*>, 1)
                            composer.j0(primaryAction)
                        }
                        val primaryReference = primaryAction as KFunction0<Unit>
                        composer.q(false)
                        DatabaseErrorViews.stateView(statusState, flag, primaryReference, composer, 6)
                        composer.Y(-1224400529)
                        val modelChangedAgain = composer.j(model) or composer.h(targetState)
                        var secondaryAction = composer.M()
                        if (modelChangedAgain || secondaryAction === emptyValue) {
                            secondaryAction = DatabaseActionReference(statusState, model, option as F0.Z_2<*>, shownState, targetState, action as F0.Z_2<*>, 2)
                            composer.j0(secondaryAction)
                        }
                        val secondaryReference = secondaryAction as KFunction0<Unit>
                        composer.q(false)
                        // Only bits 1–3 of the mask (0xe) are forwarded, which carries the scope
                        // bit derived above.
                        DatabaseErrorViews.primaryActions(scope, flag, secondaryReference, composer, 0xe and changed)
                        composer.q(false)
                    } else {
                        composer.Y(1304448661)
                        composer.Y(-1224400529)
                        val targetChanged = composer.h(targetState)
                        var firstAction = composer.M()
                        val actionState = action as F0.Z_2<*>
                        if (targetChanged || firstAction === emptyValue) {
                            // In the fallback path, rebuilding depends only on `targetState`. The
                            // two `DatabaseStateAction` objects differ only in their final
                            // argument, 0 or 1.
                            firstAction = DatabaseStateAction(statusState, targetState, actionState, shownState, 0)
                            composer.j0(firstAction)
                        }
                        val onFirst = firstAction as () -> Unit
                        composer.q(false)
                        DatabaseErrorViews.stateView(statusState, flag, onFirst, composer, 6)
                        composer.Y(-1224400529)
                        val targetChangedAgain = composer.h(targetState)
                        var secondAction = composer.M()
                        if (targetChangedAgain || secondAction === emptyValue) {
                            secondAction = DatabaseStateAction(statusState, targetState, actionState, shownState, 1)
                            composer.j0(secondAction)
                        }
                        val onSecond = secondAction as () -> Unit
                        composer.q(false)
                        DatabaseErrorViews.fallbackActions(scope, flag, onSecond, composer, 0xe and changed)
                        composer.q(false)
                    }
                }
            }
            else -> {
                val composer = p2 as F0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(391830657)
                    val primaryText = source as String?
                    val secondaryText = target as String?
                    if (primaryText != null && secondaryText == null && (holder as String?) != null) {
                        // Box node holding the link view and its optional overlay
                        val boxPolicy = m0.q_2.d(R0.c_2.S, false)
                        val keyHash = composer.P
                        val localMap = composer.n()
                        val boxModifier = R0.a_2.d(composer, baseModifier)
                        val constructor = q1.j_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.m0()
                        }
                        val setMeasurePolicy = q1.j_2.g
                        F0.b_2.z(composer, setMeasurePolicy, boxPolicy)
                        val setLocals = q1.j_2.f
                        F0.b_2.z(composer, setLocals, localMap)
                        val setKeyHash = q1.j_2.j
                        if (composer.O || composer.M() != keyHash) {
                            A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
                        }
                        val setModifier = q1.j_2.d
                        F0.b_2.z(composer, setModifier, boxModifier)
                        val boxScope = androidx.compose.foundation.layout.b_2.a
                        LinkViews.linkView(primaryText, false, null, null, 0L, false, null, composer, 0, 126)
                        composer.Y(349038788)
                        // The overlay box with its icon button is added over the link view only
                        // when `enabled` is true; its button runs the constructor's `action`.
                        if (flag) {
                            val overlayModifier = androidx.compose.foundation.a_2.b(boxScope.b(),
                                Y0.r_2.b((composer.l(A0.W_2.a) as A0.U_2).b(), 0.9f, 0.0f, 0.0f, 0.0f, 14), Y0.J_2.a)
                            val overlayPolicy = m0.q_2.d(R0.c_2.W, false)
                            val overlayKeyHash = composer.P
                            val overlayLocals = composer.n()
                            val overlayMaterialized = R0.a_2.d(composer, overlayModifier)
                            composer.c0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            F0.b_2.z(composer, setMeasurePolicy, overlayPolicy)
                            F0.b_2.z(composer, setLocals, overlayLocals)
                            if (composer.O || composer.M() != overlayKeyHash) {
                                A0.Q_2.o(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                            }
                            F0.b_2.z(composer, setModifier, overlayMaterialized)
                            Buttons.iconButton(W3.a_2.X(AppResources.overlayButtonText, composer), O8.b_2.K(AppResources.overlayButtonIcon, composer), 0L, null, null, action as () -> Unit,
                                composer, 0)
                            composer.q(true)
                        }
                        // `q(false)` closes the overlay's group and `q(true)` closes the outer
                        // box, so the paragraphs below are drawn outside the box.
                        composer.q(false)
                        composer.q(true)
                        Sections.sectionText(UiUtils.annotatedText(AppResources.infoParagraph, composer), 3, 0L, composer, 0, 4)
                        Sections.sectionText(UiUtils.annotatedText(AppResources.infoParagraphExtra, composer), 3, 0L, composer, 0, 4)
                        (extra as (Any?, Any?) -> Any?).invoke(composer, 0)
                        composer.Y(391853632)
                        composer.Y(1849434622)
                        // The copy-enabled state is fetched from `AppContext` only when nothing is
                        // stored yet. Later passes reuse the stored object without comparing any
                        // input.
                        var copyState = composer.M()
                        if (copyState === emptyValue) {
                            copyState = AppContext.current().settings.copyEnabled
                            composer.j0(copyState)
                        }
                        val copyEnabled = copyState as F0.W0_2<*>
                        composer.q(false)
                        // The copy item and its spacer are drawn only while that state's value is
                        // true; its value must be a Boolean.
                        if (copyEnabled.value as Boolean) {
                            val clipboard = composer.l(r1.i0_2.e) as r1.f0_2
                            m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, Spacing.spacing))
                            composer.Y(-1633490746)
                            // `ClipboardCopyAction` is rebuilt when `composer.j(clipboard)` or
                            // `composer.h(primaryText)` returns true, so the action tracks the
                            // text it copies.
                            val copyInputsChanged = composer.j(clipboard) or composer.h(primaryText)
                            var copyAction = composer.M()
                            if (copyInputsChanged || copyAction === emptyValue) {
                                copyAction = ClipboardCopyAction(clipboard, primaryText, 6)
                                composer.j0(copyAction)
                            }
                            val onCopy = copyAction as () -> Unit
                            composer.q(false)
                            Sections.sectionItem(onCopy, 0.0f, false, false, null, SharedSingletons.copyButtonContent, composer, 196608, 30)
                        }
                        composer.q(false)
                        m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, Spacing.padding))
                    }
                    composer.q(false)
                    composer.Y(391867520)
                    val optionText = option as String?
                    if (optionText != null || secondaryText != null) {
                        val title = W3.a_2.X(AppResources.primarySectionTitle, composer).uppercase()
                        Sections.section(title, 0L, null, 0.0f, N0.i_2.d(-1488100236, TextSectionContent(optionText, 14), composer), composer, 24576, 14)
                        m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, Spacing.spacing))
                    }
                    composer.q(false)
                    // The secondary section is drawn whenever secondary text exists, including
                    // alongside the link block's absence.
                    if (secondaryText != null) {
                        val title = W3.a_2.X(AppResources.secondarySectionTitle, composer).uppercase()
                        Sections.section(title, 0L, null, 0.0f, N0.i_2.d(-1641873291, TextSectionContent(secondaryText, 15), composer), composer, 24576, 14)
                    }
                }
            }
        }
        // The composable lambdas return Unit; callers use only the drawing side effects.
        return Unit
    }
}
