/*
 * Packs up to six untyped values and a kind number into one two-argument composable body, so each
 * caller gets a different screen fragment from the same class. The secondary constructors reorder
 * their typed arguments into the first to sixth slots and set kind to 1, 4, 6 or 0. Kinds 2, 3 and
 * 5 must be built through the primary constructor with the slots already in branch order. invoke
 * casts p1 to the composer and p2 to a bit mask, then switches on kind and casts each slot back to
 * the type that branch expects, so a slot of the wrong type fails only when invoke runs.
 */
package app.chat.ui

import app.actions.InvokeAction
import app.assets.listCache
import app.balance.CryptoAsset
import app.callbacks.DefaultCallback
import app.confirm.ConfirmDialogContent
import app.constants2.ConstantRegistry
import app.dialogs.AppDialog
import app.fields.ConfirmField
import app.keyentry.LoginScreenContent
import app.model.Folder
import app.model.Label
import app.model.LabelStore
import app.model.Profile
import app.model.RemoteProfile
import app.pickers.ToggleLabelAction
import app.resources.loadString
import app.sections.renderSection
import app.settings.ui.ListDivider
import app.settings.ui.ReadCallback
import app.theme.AppPalette
import app.theme.Dimens
import app.ui.DialogAction
import app.ui.DialogController
import app.ui.common.endNodes
import app.ui.defaultScope
import app.ui.screen.ComposeBlockLambda
import app.ui.textSizeToDp
import kotlinx.coroutines.CoroutineScope
import F0.*
import A0.*
import Y0.b
import m0.*

class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    // Label row, kind 1: busyState moves into second and label into third, matching the casts in
    // branch 1.
    constructor(
        selectedState: F0.D_2,
        label: Label,
        busyState: F0.Z_2<Any?>,
        store: LabelStore,
        since: Long?,
        onDone: Function0<*>
    ) : this(selectedState, busyState, label, store, since, onDone, 1)

    // Login dialog, kind 4: onSubmit goes into first and inputState into second, so slot order
    // differs from parameter order; branch 4 reads them back by slot.
    constructor(
        inputState: F0.Z_2<Any?>,
        onSubmit: Function0<*>,
        confirmState: F0.Z_2<Any?>,
        errorState: F0.Z_2<Any?>,
        visibleState: F0.Z_2<Any?>,
        onCancel: Function0<*>
    ) : this(onSubmit, inputState, confirmState, errorState, visibleState, onCancel, 4)

    // Text-entry dialog, kind 6, handled by the else branch: title goes in first, visibleState
    // second, textState third, onResult fourth, onDone fifth, onDismiss sixth.
    constructor(
        visibleState: F0.Z_2<Any?>,
        title: String,
        onResult: Function1<*, *>,
        textState: F0.Z_2<Any?>,
        onDone: Function0<*>,
        onDismiss: Function0<*>
    ) : this(title, visibleState, textState, onResult, onDone, onDismiss, 6)

    // Folder section, kind 0: connectingState is stored in third and scope in fourth, ahead of
    // onResult and statusState.
    constructor(
        profile: Profile,
        busyState: F0.Z_2<Any?>,
        scope: CoroutineScope,
        onResult: Function2<*, *, *>,
        statusState: F0.W0_2<*>,
        connectingState: F0.Z_2<Any?>
    ) : this(profile, busyState, connectingState, scope, onResult, statusState, 0)

    // Every branch returns Unit. In each one, when the low two bits of p2 equal 2 and composer.C()
    // returns true, only composer.S() runs and nothing is drawn. For example, p2 = 6 gives 6 and 3
    // = 2, so it can skip, while p2 = 7 gives 3 and always draws.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel compared by identity with what composer.M() returns; a match forces a branch to
        // build its callback and pass it to composer.j0.
        val empty = F0.k_2.a
        // Any kind outside 0 to 5 falls into else, so kind 6 and any unused number render the
        // text-entry dialog.
        when (kind) {
            0 -> {
                val composer = p1 as F0.o_2
                if ((3 and (p2 as Number).toInt()) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val statusState = sixth as F0.W0_2<*>
                    // The Folder in statusState supplies both the text and the icon; title is
                    // given true only when the profile is a RemoteProfile.
                    val text = W3.a_2.X((statusState.value as Folder).title((first as Profile) is RemoteProfile), composer)
                    val icon = O8.b_2.K((statusState.value as Folder).icon(), composer)
                    composer.Y(-1224400529)
                    // The non-short-circuit or makes every composer.h and composer.j call run,
                    // even after an earlier one returns true. Only busyState, scope and onResult
                    // are compared; connectingState and the status state are read only when a new
                    // ConnectAction is built.
                    val changed = composer.h(second as F0.Z_2<Any?>) or composer.j(fourth as CoroutineScope) or
                        composer.h(fifth as Function2<*, *, *>)
                    var onClick = composer.M()
                    // The value from composer.M() is reused unless a compared input reports a
                    // change or only the empty marker is found. In that case a new ConnectAction
                    // replaces it and is passed to composer.j0. The same pattern caches the click
                    // actions in the later branches.
                    if (changed || onClick === empty) {
                        val scope = fourth as CoroutineScope
                        val onResult = fifth as Function2<*, *, *>
                        val busyState = second as F0.Z_2<Any?>
                        val connectingState = third as F0.Z_2<Any?>
                        val status = sixth as F0.W0_2<*>
                        onClick = ConnectAction(busyState, scope, onResult, connectingState, status)
                        composer.j0(onClick)
                    }
                    composer.q(false)
                    // Draws the section with the folder text and icon, and uses the cached
                    // ConnectAction as its click handler.
                    renderSection(text, icon, 0L, onClick as Function0<*>, composer, 0, 4)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as F0.o_2
                if ((3 and (p2 as Number).toInt()) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = R0.n_2.b
                    // Outer column holding the label row and its divider. The steps that follow
                    // set its measure policy, locals, composite key and modifier in that order,
                    // and the row repeats the same sequence.
                    val columnPolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = R0.a_2.d(composer, modifier)
                    val nodeFactory = q1.j_2.b
                    composer.c0()
                    // When composer.O is true a node is created from nodeFactory; otherwise
                    // composer.m0() is called. The same choice repeats for every nested node
                    // below.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = q1.j_2.g
                    F0.b_2.z(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = q1.j_2.f
                    F0.b_2.z(composer, setLocals, columnLocals)
                    val setCompositeKey = q1.j_2.j
                    // A0.Q_2.o runs only when composer.O is set or composer.M() no longer equals
                    // the hash read before the node started.
                    if (composer.O || composer.M() != columnHash) {
                        A0.Q_2.o(columnHash, composer, columnHash, setCompositeKey)
                    }
                    val setModifier = q1.j_2.d
                    F0.b_2.z(composer, setModifier, columnModifier)
                    // contains drives the toggle action, the change check, the text weight and
                    // whether the check icon shows. For example, selectedIds [3, 7] with label.id
                    // 7 gives contains = true.
                    val selectedIds = (first as F0.D_2).value as List<*>
                    val label = third as Label
                    val contains = selectedIds.contains(label.id)
                    val rowModifier = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        0.0f, Dimens.itemTopPadding, 0.0f, 13
                    )
                    val busyState = second as F0.Z_2<Any?>
                    // The row is clickable only while busyState holds false; a value that is not a
                    // Boolean throws ClassCastException.
                    val enabled = !(busyState.value as Boolean)
                    composer.Y(-1224400529)
                    val store = fourth as LabelStore
                    // Every input of ToggleLabelAction is compared, and contains is checked
                    // through composer.i, so a change in selection rebuilds the action with the
                    // new value.
                    val changedStore = composer.h(store) or composer.h(label)
                    val since = fifth as Long?
                    val changedSince = changedStore or composer.h(since) or composer.i(contains)
                    val onDone = sixth as Function0<*>
                    val changed = changedSince or composer.h(onDone)
                    var onClick = composer.M()
                    if (changed || onClick === empty) {
                        // The action captures contains as it stood on this pass, so it always acts
                        // on the selection shown at that moment.
                        onClick = ToggleLabelAction(store, busyState, since, contains, label, onDone)
                        composer.j0(onClick)
                    }
                    composer.q(false)
                    val clickable = androidx.compose.foundation.a_2.f(rowModifier, enabled, null, onClick as Function0<*>, 6)
                    val horizontal = Dimens.horizontalPadding
                    val vertical = Dimens.verticalPadding
                    val padded = androidx.compose.foundation.layout.a_2.k(
                        clickable,
                        m0.k0_2(horizontal, vertical, horizontal, vertical)
                    )
                    val centerVertically = R0.c_2.c0
                    // Row holding the emoji or the fallback icon, then the name and, only when
                    // selected, the check icon, all centred vertically.
                    val rowPolicy = m0.p0_2.a(m0.l.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifierApplied = R0.a_2.d(composer, padded)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, rowPolicy)
                    F0.b_2.z(composer, setLocals, rowLocals)
                    if (composer.O || composer.M() != rowHash) {
                        A0.Q_2.o(rowHash, composer, rowHash, setCompositeKey)
                    }
                    F0.b_2.z(composer, setModifier, rowModifierApplied)
                    val rowScope = m0.s0_2.a_3
                    val emoji = label.emoji
                    // A label with an emoji shows it as text at size 14. Without one,
                    // ConstantRegistry.defaultIcon is drawn, sized through textSizeToDp from 18.
                    if (emoji != null) {
                        composer.Y(-1320882032)
                        D.d_2.h(emoji, K.e_2.H(14), composer, 48)
                        composer.q(false)
                    } else {
                        composer.Y(-1320792566)
                        A0.d1_2.a(
                            O8.b_2.K(ConstantRegistry.defaultIcon, composer), null,
                            androidx.compose.foundation.layout.c_2.m(modifier, textSizeToDp(K.e_2.H(18), composer)),
                            (composer.l(A0.W_2.a) as A0.U_2).d(), composer, 48, 0
                        )
                        composer.q(false)
                    }
                    m0.d_2.d(composer, androidx.compose.foundation.layout.a_2.n(modifier, 4f, 0.0f, 2))
                    val textColor = AppPalette.textColor(composer)
                    // The text weight switches with contains: F1.y_2.Y for selected labels and
                    // F1.y_2.X for the rest.
                    val weight = if (contains) F1.y_2.Y else F1.y_2.X
                    A0.c4_2.b(
                        label.name, null, textColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131034
                    )
                    if (contains) {
                        composer.Y(-1320363681)
                        m0.d_2.d(composer, rowScope.a(modifier, 1.0f, true))
                        A0.d1_2.a(
                            O8.b_2.K(ConstantRegistry.checkIcon, composer), null,
                            androidx.compose.foundation.layout.c_2.m(modifier, 20f),
                            (composer.l(A0.W_2.a) as A0.U_2).d(), composer, 432, 0
                        )
                        composer.q(false)
                    } else {
                        composer.Y(-1319963006)
                        composer.q(false)
                    }
                    composer.q(true)
                    // ListDivider is emitted after the row for every label, selected or not.
                    ListDivider(0, composer)
                    composer.q(true)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // The DialogAction wraps onDismiss and the DialogController with 3, and is
                    // rebuilt when either of them reports a change.
                    composer.Y(-1633490746)
                    val onDismiss = first as Function0<*>
                    val changedDismiss = composer.h(onDismiss)
                    val dialog = second as DialogController
                    val changed = changedDismiss or composer.j(dialog)
                    var onClick = composer.M()
                    if (changed || onClick === empty) {
                        onClick = DialogAction(onDismiss, dialog, 3)
                        composer.j0(onClick)
                    }
                    composer.q(false)
                    // The third slot must hold a String; it passes through b_2.h0 before becoming
                    // the title.
                    val title = android.support.v4.media.session.b_2.h0(third as String)
                    val icon = sixth as N0.d_2
                    val config = fourth as B1.g_2
                    val holder = fifth as x8.i_2
                    // The body is built from the config, holder and icon slots. All three must be
                    // set through the primary constructor, because kind 2 has no typed
                    // constructor.
                    android.support.v4.media.session.b_2.l(
                        onClick as Function0<*>, title,
                        N0.i_2.d(-1839622247, ComposeBlockLambda(config, holder, icon, 6), composer), composer, 384, 0
                    )
                }
                return Unit
            }
            3 -> {
                val composer = p1 as F0.o_2
                if ((3 and (p2 as Number).toInt()) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Kind 3 slots: first is the title, second the x8.i_2 holder, third a nullable
                    // Boolean, fourth the DialogController, fifth the confirm callback and sixth
                    // the message.
                    val message = sixth as String
                    val title = first as String
                    val flag = third as Boolean?
                    val dialog = fourth as DialogController
                    val onConfirm = fifth as Function0<*>
                    // This content lambda has no cached copy and is created again on every pass.
                    // title feeds both the content and the first argument of the dialog call.
                    val content = N0.i_2.d(1555608476, ConfirmDialogContent(title, flag, dialog, onConfirm, message), composer)
                    android.support.v4.media.session.b_2.i(title, second as x8.i_2, true, 0, null, content, composer, 196992, 24)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as F0.o_2
                if ((3 and (p2 as Number).toInt()) == 2 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(1849434622)
                    // This callback uses no slot, so it is built once, when the empty marker is
                    // found, and never rebuilt.
                    var onDismissRequest = composer.M()
                    if (onDismissRequest === empty) {
                        onDismissRequest = DefaultCallback(12)
                        composer.j0(onDismissRequest)
                    }
                    composer.q(false)
                    val visibleState = fifth as F0.Z_2<Any?>
                    val onCancel = sixth as Function0<*>
                    val inputState = second as F0.Z_2<Any?>
                    val onSubmit = first as Function0<*>
                    val confirmState = third as F0.Z_2<Any?>
                    val errorState = fourth as F0.Z_2<Any?>
                    // onSubmit and onCancel go only to the login content, while the dialog itself
                    // gets the unchanging DefaultCallback as its dismiss handler.
                    AppDialog(
                        onDismissRequest as Function0<*>, false, false, false, 0L, null, false, false, null, null, null,
                        N0.i_2.d(
                            -1729248927,
                            LoginScreenContent(1, inputState, confirmState, errorState, visibleState, onSubmit, onCancel),
                            composer
                        ),
                        composer, 54, 48, 2044
                    )
                }
                return Unit
            }
            5 -> {
                val composer = p1 as F0.o_2
                if ((3 and (p2 as Number).toInt()) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Kind 5 slots: first is the click callback, second the CryptoAsset, third the
                    // amount text, fourth and fifth the strings of the approximate line, and sixth
                    // a state whose value must be a Number.
                    val modifier = R0.n_2.b
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    composer.Y(1849434622)
                    val remembered = composer.M()
                    val interactionSource = (if (remembered === empty) g.e_2.k(composer) else remembered) as k0.l
                    composer.q(false)
                    composer.Y(5004770)
                    val onClick = first as Function0<*>
                    val changed = composer.h(onClick)
                    var clickAction = composer.M()
                    // The InvokeAction wrapping onClick is rebuilt only when onClick reports a
                    // change.
                    if (changed || clickAction === empty) {
                        clickAction = InvokeAction(onClick, 19)
                        composer.j0(clickAction)
                    }
                    composer.q(false)
                    val clickable = androidx.compose.foundation.a_2.e(
                        fillWidth, interactionSource, null, false, null, clickAction as Function0<*>, 28
                    )
                    // The single 16f value is reused as the first padding value, the spacer height
                    // and the indicator size, so changing it moves all three.
                    val iconSize = 16f
                    val padded = androidx.compose.foundation.layout.a_2.m(clickable, iconSize, 32f)
                    val centerHorizontally = R0.c_2.f0
                    val columnPolicy = m0.w_2.a(m0.l.c, centerHorizontally, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = R0.a_2.d(composer, padded)
                    val nodeFactory = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = q1.j_2.g
                    F0.b_2.z(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = q1.j_2.f
                    F0.b_2.z(composer, setLocals, columnLocals)
                    val setCompositeKey = q1.j_2.j
                    if (composer.O || composer.M() != columnHash) {
                        A0.Q_2.o(columnHash, composer, columnHash, setCompositeKey)
                    }
                    val setModifier = q1.j_2.d
                    F0.b_2.z(composer, setModifier, columnModifier)
                    val asset = second as CryptoAsset
                    android.support.v4.media.session.b_2.D(asset, null, 64f, false, composer, 384, 10)
                    m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, iconSize))
                    // The amount and the asset symbol are joined with one space; for example,
                    // "0.25" and "XYZ" give "0.25 XYZ".
                    val balanceText = (third as String) + " " + asset.symbol
                    val colorSchemeLocal = A0.W_2.a
                    val contentColor = (composer.l(colorSchemeLocal) as A0.U_2).f()
                    val weight = F1.y_2.a0
                    A0.c4_2.b(
                        balanceText, null, contentColor, K.e_2.H(32), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 131026
                    )
                    val centerVertically = R0.c_2.c0
                    // Second row: the approximate value text followed by the indicator box.
                    val rowPolicy = m0.p0_2.a(m0.l.e, centerVertically, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = R0.a_2.d(composer, modifier)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, rowPolicy)
                    F0.b_2.z(composer, setLocals, rowLocals)
                    if (composer.O || composer.M() != rowHash) {
                        A0.Q_2.o(rowHash, composer, rowHash, setCompositeKey)
                    }
                    F0.b_2.z(composer, setModifier, rowModifier)
                    // Prefixed with ≈ and a space; for example, fourth "12.40" and fifth "USD"
                    // give "≈ 12.40 USD".
                    A0.c4_2.b(
                        "\u2248 " + (fourth as String) + " " + (fifth as String), null,
                        Y0.r_2.b((composer.l(colorSchemeLocal) as A0.U_2).f(), 0.6f, 0.0f, 0.0f, 0.0f, 14), K.e_2.H(16),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                    )
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.p(modifier, 8f, 0.0f, 0.0f, 0.0f, 14), iconSize
                    )
                    val boxPolicy = m0.q_2.d(R0.c_2.W, false)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = R0.a_2.d(composer, indicatorModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, boxPolicy)
                    F0.b_2.z(composer, setLocals, boxLocals)
                    if (composer.O || composer.M() != boxHash) {
                        A0.Q_2.o(boxHash, composer, boxHash, setCompositeKey)
                    }
                    F0.b_2.z(composer, setModifier, boxModifier)
                    val cache = listCache
                    // The sixth slot's value goes through toFloat, so any Number works; a
                    // non-Number value throws ClassCastException.
                    U8.p_2.u(null, ((sixth as F0.W0_2<*>).value as Number).toFloat(), 16f, 2.0f, composer, 3456, 1)
                    endNodes(composer, true, true, true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as F0.o_2
                if ((3 and (p2 as Number).toInt()) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // The current text is read from textState on every pass and handed to
                    // ConfirmField as its value.
                    val textState = third as F0.Z_2<Any?>
                    val value = textState.value as String
                    val labelResource = ConstantRegistry.icon79
                    val scope = defaultScope
                    // The label text is loaded with loadString on every pass, outside the cached
                    // callbacks.
                    val labelText = loadString(labelResource)
                    composer.Y(1849434622)
                    var onValueChange = composer.M()
                    // ReadCallback(29) uses no slot input, so it is created once and reused.
                    if (onValueChange === empty) {
                        onValueChange = ReadCallback(29)
                        composer.j0(onValueChange)
                    }
                    composer.q(false)
                    composer.Y(-1224400529)
                    val onResult = fourth as Function1<*, *>
                    val changedResult = composer.h(onResult)
                    val visibleState = second as F0.Z_2<Any?>
                    // ConfirmAction depends on onResult, visibleState, textState and onDone, and a
                    // change to any of them rebuilds it. The sixth slot, onDismiss, goes straight
                    // to ConfirmField without caching.
                    val changedState = changedResult or composer.h(visibleState) or composer.h(textState)
                    val onDone = fifth as Function0<*>
                    val changed = changedState or composer.h(onDone)
                    var onConfirm = composer.M()
                    if (changed || onConfirm === empty) {
                        onConfirm = ConfirmAction(onResult, visibleState, onDone, textState)
                        composer.j0(onConfirm)
                    }
                    composer.q(false)
                    // ConfirmField receives visibleState, the title from first and the current
                    // text; null fills its sixth parameter.
                    ConfirmField(
                        second as F0.Z_2<Any?>, first as String, value, labelText, onValueChange as Function1<*, *>, null,
                        onConfirm as Function0<*>, sixth as Function0<*>, composer, 24576, 32
                    )
                }
                return Unit
            }
        }
    }
}
