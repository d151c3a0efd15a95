/*
 * Draws one of sixteen interface bodies from three captured values, `first`, `second` and `third`,
 * with `kind` choosing the body. Each body expects different types in those three values, and only
 * the casts inside its branch fix them. `invoke` gets the composer as `p1` and a number as `p2`.
 * Every body first tests the low two bits of `p2` together with `composer.C()`. Kinds 9 to 14 go
 * to the private helpers, and any kind outside 0 to 14 falls to the device information list. Every
 * path returns `Unit`.
 */
package app.callui

import android.view.View
import androidx.compose.ui.platform.LocalView
import app.actions.EntryAction
import app.actions.MenuCallback
import app.alert.AlertLambda
import app.anim.SlideOffset
import app.buttons.Buttons
import app.call.ActiveCall
import app.call.CallNotice
import app.call.CallStatus
import app.chat.ActionLambda
import app.chat.ChatComponents
import app.chat.ChatLambda
import app.chat.ChatSlots
import app.chat.ui.ContentRenderer2
import app.chatlist.BannerContent
import app.dialogs.DialogAction
import app.dialogs.DialogContents
import app.wallet.TransactionFieldRow
import app.events.CallCallback
import app.handlers.ForwardingAction
import app.info.DeviceInfo
import app.items.RowContent
import app.chat.layout.ActionButton
import app.ui.sections.LayoutKeys
import app.menu.MenuAction
import app.messages.MessageLambda
import app.messages.MessageMenuItems
import app.messages.MessageTarget
import app.model.ActiveStatus
import app.model.ApiClient
import app.model.AppCore
import app.model.AppStateHolder
import app.model.ChatEntry
import app.model.ChatHandler
import app.model.ChatMessage
import app.model.SettingsRepository
import app.chat.ui2.SwitchLambda
import app.overlay.NoticeOverlay
import app.permissions.PermissionsCallback
import app.platform.Platform
import app.constants2.ConstantRegistry
import app.rows.InfoRows
import app.surface.NoticeContent
import app.tasks.SimpleAction
import app.text.Strings
import app.theme.AppColors
import app.theme.Dimens
import app.ui.BannerState
import app.ui.DialogController
import app.desktop.SettingsScreen
import app.ui.Spacing
import app.ui.StateEffects
import app.widgets.Widgets
import com.ixvinia.app.views.call.CallActivity
import com.ixvinia.common.platform.core
import F0.*
import A0.*
import Y0.a
import Y0.b
import e0.a

/**
 * Composable content bodies; [kind] selects which one [invoke] renders.
 */
class CallScreenContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Lays out three groups one after another: an optional leading slot taken from `first`, a
     * middle column filled by `second`, and a trailing row filled by `third`. When `first` is
     * null, the leading node is replaced by a single `m0.d_2.d` call on the plain modifier. The
     * middle group gets end spacing from `Dimens.spacingMedium`, and the trailing group has no
     * extra spacing.
     */
    private fun renderSection(p1: Any?, p2: Any?): Any? {
        val composer = p1 as F0.o_2
        // Skip test used by every body in this class. For `p2` = 6, `6 and 3` is 2, so if
        // `composer.C()` also returns true, only `S()` runs and nothing is laid out. For `p2` = 7
        // the masked value is 3, so the body always runs.
        if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.S()
        } else {
            val rowScope = m0.s0_2.a_3
            val centerVertically = R0.c_2.c0
            val modifier = R0.n_2.b
            // The cast allows null. A null `first` picks the placeholder branch below instead of
            // throwing, but any non-null value that is not a three-argument function throws here.
            val leading = first as ((Any?, Any?, Any?) -> Any?)?
            if (leading != null) {
                composer.Y(570518898)
                val leadingModifier =
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, Spacing.iconGap, 0.0f, 11)
                val leadingPolicy = m0.p0_2.a(m0.l.a, centerVertically, composer, 48)
                val leadingHash = composer.P
                val leadingLocals = composer.n()
                val leadingMaterialized = R0.a_2.d(composer, leadingModifier)
                val leadingConstructor = q1.j_2.b
                // Every layout node in this class opens with the same sequence: `c0()`, then
                // `m(constructor)` when `composer.O` is true, otherwise `m0()`. Then come four `z`
                // writes, in the order measure policy, locals, hash and materialized modifier.
                composer.c0()
                if (composer.O) {
                    composer.m(leadingConstructor)
                } else {
                    composer.m0()
                }
                F0.b_2.z(composer, q1.j_2.g, leadingPolicy)
                F0.b_2.z(composer, q1.j_2.f, leadingLocals)
                val leadingSetHash = q1.j_2.j
                // The hash is written only when `composer.O` is true or the value read back by
                // `M()` differs from the `P` captured before the node opened. Otherwise this write
                // is skipped.
                if (composer.O || composer.M() != leadingHash) {
                    A0.Q_2.o(leadingHash, composer, leadingHash, leadingSetHash)
                }
                F0.b_2.z(composer, q1.j_2.d, leadingMaterialized)
                leading.invoke(rowScope, composer, 6)
                composer.q(true)
                composer.q(false)
            } else {
                composer.Y(570691072)
                m0.d_2.d(composer, modifier)
                composer.q(false)
            }
            val columnModifier =
                androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, Dimens.spacingMedium, 0.0f, 11)
            val columnPolicy = m0.p0_2.a(m0.l.a, R0.c_2.b0, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = R0.a_2.d(composer, columnModifier)
            val constructor = q1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = q1.j_2.g
            F0.b_2.z(composer, setMeasurePolicy, columnPolicy)
            val setLocals = q1.j_2.f
            F0.b_2.z(composer, setLocals, columnLocals)
            val setHash = q1.j_2.j
            if (composer.O || composer.M() != columnHash) {
                A0.Q_2.o(columnHash, composer, columnHash, setHash)
            }
            val setModifier = q1.j_2.d
            F0.b_2.z(composer, setModifier, columnMaterialized)
            (second as N0.d_2).invoke(composer, 0)
            composer.q(true)
            val trailingPolicy = m0.p0_2.a(m0.l.b, centerVertically, composer, 54)
            val trailingHash = composer.P
            val trailingLocals = composer.n()
            val trailingMaterialized = R0.a_2.d(composer, modifier)
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, setMeasurePolicy, trailingPolicy)
            F0.b_2.z(composer, setLocals, trailingLocals)
            if (composer.O || composer.M() != trailingHash) {
                A0.Q_2.o(trailingHash, composer, trailingHash, setHash)
            }
            F0.b_2.z(composer, setModifier, trailingMaterialized)
            (third as (Any?, Any?, Any?) -> Any?).invoke(rowScope, composer, 6)
            composer.q(true)
        }
        return Unit
    }

    /**
     * Draws one icon action from `ConstantRegistry.actionLabel` and `ConstantRegistry.actionIcon`,
     * tinted with `c()` of the value read through `composer.l(A0.W_2.a)`. Its click handler is a
     * `MenuCallback` built over `first`, `second` and `third`.
     */
    private fun renderPermissionButton(p1: Any?, p2: Any?): Any? {
        val composer = p1 as F0.o_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.S()
        } else {
            val contentDescription = W3.a_2.X(ConstantRegistry.actionLabel, composer)
            val icon = O8.b_2.K(ConstantRegistry.actionIcon, composer)
            val tint = (composer.l(A0.W_2.a) as A0.U_2).c()
            composer.Y(-1746271574)
            val items = first as P0.s_2<*>
            val changedItems = composer.h(items)
            val message = second as ChatMessage
            // The Kotlin `or` on Booleans does not short-circuit, so all three `h` calls run on
            // every pass even after one has returned true. Switching to `||` would skip the later
            // `h` calls whenever an earlier one is true.
            val changedMessage = changedItems or composer.h(message)
            val state = third as F0.Z_2<Any?>
            val changedAll = changedMessage or composer.h(state)
            var rememberedValue = composer.M()
            // The callback is rebuilt when any `h` result is true, or when `M()` returns the
            // sentinel `F0.k_2.a`, as on the first pass. Otherwise the object read back from `M()`
            // is reused.
            if (changedAll || rememberedValue == F0.k_2.a) {
                rememberedValue = MenuCallback(items, message, state, 12)
                composer.j0(rememberedValue)
            }
            val callback = rememberedValue as () -> Any?
            composer.q(false)
            // The same three captured values always lead to the same cached callback object, until
            // one of them makes `h` report true.
            ActionButton.iconItem(contentDescription, icon, tint, callback, composer, 0, 0)
        }
        return Unit
    }

    /**
     * Draws a single icon action whose look and handler depend on `call.isEnabled(composer)`. When
     * it is true, the active label and icon are used with an `EntryAction` over `first` and
     * `second`. When it is false, the plain label and icon are used with a `MenuCallback` that
     * also captures `third`.
     */
    private fun renderStatusRow(p1: Any?, p2: Any?): Any? {
        val composer = p1 as F0.o_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.S()
        } else {
            val call = first as ChatEntry
            val enabled = call.isEnabled(composer)
            // The sentinel is read once and compared in both branches below.
            val empty = F0.k_2.a
            val call2 = second as F0.Z_2<Any?>
            if (enabled) {
                composer.Y(-585447559)
                val contentDescription = W3.a_2.X(ConstantRegistry.activeActionLabel, composer)
                val icon = O8.b_2.K(ConstantRegistry.activeActionIcon, composer)
                val tint = (composer.l(A0.W_2.a) as A0.U_2).c()
                composer.Y(-1633490746)
                // In this branch `third` is never cast or checked, so its type matters only when
                // `isEnabled` returns false.
                val changed2 = composer.h(call) or composer.h(call2)
                var rememberedValue = composer.M()
                if (changed2 || rememberedValue == empty) {
                    rememberedValue = EntryAction(call, call2, 1)
                    composer.j0(rememberedValue)
                }
                val callback = rememberedValue as () -> Any?
                composer.q(false)
                ActionButton.iconItem(contentDescription, icon, tint, callback, composer, 0, 0)
                composer.q(false)
            } else {
                composer.Y(-585164002)
                val contentDescription3 = W3.a_2.X(ConstantRegistry.actionLabel, composer)
                val icon2 = O8.b_2.K(ConstantRegistry.actionIcon, composer)
                val tint2 = (composer.l(A0.W_2.a) as A0.U_2).c()
                composer.Y(-1746271574)
                // `third` must be a one-argument function here. It is cast only on the disabled
                // path, so a wrong type fails only once the entry is disabled.
                val call3 = third as (Any?) -> Any?
                val changed4 = composer.h(call3) or composer.h(call) or composer.h(call2)
                var rememberedValue3 = composer.M()
                if (changed4 || rememberedValue3 == empty) {
                    rememberedValue3 = MenuCallback(call3, call, call2, 13)
                    composer.j0(rememberedValue3)
                }
                val callback3 = rememberedValue3 as () -> Any?
                composer.q(false)
                ActionButton.iconItem(contentDescription3, icon2, tint2, callback3, composer, 0, 0)
                composer.q(false)
            }
        }
        return Unit
    }

    /**
     * Places one icon button inside a box built on the `c_2.c` modifier and aligned with
     * `R0.c_2.W`. The button's handler is a `MenuCallback` over two strings and a one-argument
     * function.
     */
    private fun renderTextAction(p1: Any?, p2: Any?): Any? {
        val composer = p1 as F0.o_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.S()
        } else {
            val modifierFillMaxSize = androidx.compose.foundation.layout.c_2.c
            val boxPolicy = m0.q_2.d(R0.c_2.W, false)
            val keyHash = composer.P
            val currentCompositionLocalMap = composer.n()
            val modifierBox = R0.a_2.d(composer, modifierFillMaxSize)
            val constructor = q1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, q1.j_2.g, boxPolicy)
            F0.b_2.z(composer, q1.j_2.f, currentCompositionLocalMap)
            val setHash = q1.j_2.j
            if (composer.O || composer.M() != keyHash) {
                A0.Q_2.o(keyHash, composer, keyHash, setHash)
            }
            F0.b_2.z(composer, q1.j_2.d, modifierBox)
            val contentDescription = W3.a_2.X(ConstantRegistry.textActionLabel, composer)
            val icon = O8.b_2.K(ConstantRegistry.textActionIcon, composer)
            composer.Y(-1746271574)
            // `first` and `second` must both be non-null strings. A null in either throws before
            // the button is drawn.
            val str = first as String
            val changed2 = composer.h(str)
            val str2 = second as String
            val changed3 = changed2 or composer.h(str2)
            val function1 = third as (Any?) -> Any?
            val changed4 = changed3 or composer.h(function1)
            var rememberedValue = composer.M()
            if (changed4 || rememberedValue == F0.k_2.a) {
                rememberedValue = MenuCallback(str, str2, function1, 17)
                composer.j0(rememberedValue)
            }
            val callback = rememberedValue as () -> Any?
            composer.q(false)
            // The button is given `0L` in its third position and 4 as its last argument. Both are
            // passed through unchanged.
            Buttons.iconButton(contentDescription, icon, 0L, callback, composer, 0, 4)
            composer.q(true)
        }
        return Unit
    }

    /**
     * Builds a column of up to three menu items. The first item, backed by a `MenuCallback` over
     * all three captured values, is always shown. The second, which forwards to `third`, appears
     * only when `third` is non-null. The third item, backed by `MessageLambda(7)`, is always
     * shown.
     */
    private fun renderItemList(p1: Any?, p2: Any?): Any? {
        val composer = p1 as F0.o_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.S()
        } else {
            val modifier = R0.n_2.b
            val columnPolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
            val keyHash = composer.P
            val currentCompositionLocalMap = composer.n()
            val modifierColumn = R0.a_2.d(composer, modifier)
            val constructor = q1.j_2.b
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.m0()
            }
            F0.b_2.z(composer, q1.j_2.g, columnPolicy)
            F0.b_2.z(composer, q1.j_2.f, currentCompositionLocalMap)
            val setHash = q1.j_2.j
            if (composer.O || composer.M() != keyHash) {
                A0.Q_2.o(keyHash, composer, keyHash, setHash)
            }
            F0.b_2.z(composer, q1.j_2.d, modifierColumn)
            composer.Y(-1746271574)
            val state = first as F0.Z_2<Any?>
            val changed2 = composer.h(state)
            val target = second as MessageTarget
            val changed3 = changed2 or composer.h(target)
            // `third` may be null, and `h` is still called on it. So a switch between null and a
            // function rebuilds the first item's callback as well as toggling the second item.
            val callback = third as (() -> Any?)?
            val changed4 = changed3 or composer.h(callback)
            var rememberedValue = composer.M()
            val empty = F0.k_2.a
            if (changed4 || rememberedValue == empty) {
                rememberedValue = MenuCallback(state, target, callback, 19)
                composer.j0(rememberedValue)
            }
            val callback2 = rememberedValue as () -> Any?
            composer.q(false)
            Widgets.menuItem(callback2, 0.0f, false, false, null, MessageMenuItems.firstContent, composer, 196608, 30)
            // This `Y` wraps the optional second item whether or not it is drawn, so the call
            // sequence around it stays the same shape in both cases.
            composer.Y(1369663506)
            if (callback != null) {
                composer.Y(5004770)
                val changed6 = composer.h(callback)
                var rememberedValue3 = composer.M()
                if (changed6 || rememberedValue3 == empty) {
                    // The forwarding object depends only on `callback`, so it is rebuilt only when
                    // `h(callback)` reports true or the cache holds the sentinel.
                    rememberedValue3 = ForwardingAction(callback, 15)
                    composer.j0(rememberedValue3)
                }
                val forwarding = rememberedValue3 as () -> Any?
                composer.q(false)
                Widgets.menuItem(forwarding, 0.0f, false, false, null, MessageMenuItems.secondContent, composer, 196608, 30)
            }
            // Closes the optional group and reads the next remembered slot.
            var rememberedValue4 = A0.Q_2.f(1849434622, composer, false)
            // `MessageLambda(7)` captures nothing, so there is no change check. It is created
            // once, when the value read back equals the sentinel, and reused after that.
            if (rememberedValue4 == empty) {
                rememberedValue4 = MessageLambda(7)
                composer.j0(rememberedValue4)
            }
            val lastAction = rememberedValue4 as () -> Any?
            composer.q(false)
            // The last item passes flag 196614, while the other two pass 196608. The values are
            // passed through as they stand.
            Widgets.menuItem(lastAction, 0.0f, false, false, null, MessageMenuItems.thirdContent, composer, 196614, 30)
            composer.q(true)
        }
        return Unit
    }

    /**
     * Shows a confirm control through `A0.a1_2.a` with `DialogContents.confirmContent` as its
     * content. Its action is a `DialogAction` over the three captured values with tag 0.
     */
    private fun renderDialog(p1: Any?, p2: Any?): Any? {
        val composer = p1 as F0.o_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.S()
        } else {
            composer.Y(-1746271574)
            val call = first as W0.i_2
            // `first` is checked with `j` while `second` and `third` use `h`. Keep each value on
            // its own check when editing the key list.
            val changed2 = composer.j(call)
            val call2 = second as r1.O0_2
            val changed3 = changed2 or composer.h(call2)
            val call3 = third as (Any?) -> Any?
            val changed4 = changed3 or composer.h(call3)
            var rememberedValue = composer.M()
            if (changed4 || rememberedValue == F0.k_2.a) {
                rememberedValue = DialogAction(call, call2, call3, 0)
                composer.j0(rememberedValue)
            }
            val callback = rememberedValue as () -> Any?
            composer.q(false)
            A0.a1_2.a(callback, null, false, null, DialogContents.confirmContent, composer, 24576, 14)
        }
        return Unit
    }

    /**
     * `empty` and `modifier` are read once before the `when` and shared by the inline branches.
     * Kinds 9 to 14 hand `p1` and `p2` straight to the helpers, which read their own copies.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = F0.k_2.a
        val modifier = R0.n_2.b
        when (kind) {
            // The call screen. `first` is the `CallActivity`, `second` the nullable `ActiveCall`,
            // and `third` the nullable `CallNotice`. It runs state effects, lays out a background
            // box that shows the active call, the last ended call or nothing, adds any notice, and
            // finally draws the dialog controller outside the box.
            0 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(1849434622)
                    var rememberedCall = composer.M()
                    val activeCall = second as ActiveCall?
                    if (rememberedCall == empty) {
                        rememberedCall = F0.b_2.u(activeCall)
                        composer.j0(rememberedCall)
                    }
                    val lastCall = rememberedCall as F0.Z_2<Any?>
                    composer.q(false)
                    core()
                    val callState = AppCore.callState.value
                    composer.Y(1849434622)
                    var rememberedCalls = composer.M()
                    if (rememberedCalls == empty) {
                        // `ApiClient.instance().calls.state` is fetched only on the first pass and
                        // kept. Later passes read `.value` from that same cached object, not from
                        // a fresh `instance()` call.
                        rememberedCalls = ApiClient.instance().calls.state
                        composer.j0(rememberedCalls)
                    }
                    val callsState = rememberedCalls as F0.W0_2<*>
                    composer.q(false)
                    val calls = callsState.value
                    composer.Y(-1633490746)
                    val activity = first as CallActivity
                    val changedActivity = composer.j(activity)
                    var rememberedEffect = composer.M()
                    // The state effect is rebuilt only when `j(activity)` reports true or the slot
                    // is empty. The last argument is always null.
                    if (changedActivity || rememberedEffect == empty) {
                        rememberedEffect = CallStateEffect(activity, lastCall, null)
                        composer.j0(rememberedEffect)
                    }
                    val stateEffect = rememberedEffect as (Any?, Any?) -> Any?
                    composer.q(false)
                    // Both `callState` and `calls` are passed to `launchOnChange` together with
                    // the effect. They are read just above, so their current values reach it on
                    // every pass.
                    StateEffects.launchOnChange(callState, calls, stateEffect, composer, 8)
                    val background = androidx.compose.foundation.a_2.b(modifier, Y0.r_2.b, Y0.J_2.a)
                    val boxPolicy = m0.q_2.d(R0.c_2.S, false)
                    val keyHash = composer.P
                    val currentCompositionLocalMap = composer.n()
                    val modifierBox = R0.a_2.d(composer, background)
                    val constructor = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, boxPolicy)
                    F0.b_2.z(composer, q1.j_2.f, currentCompositionLocalMap)
                    val setHash = q1.j_2.j
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, modifierBox)
                    // Three cases follow. If there is an active call, permissions and call content
                    // are handled. Otherwise, if `lastCall` holds a value, the ended call is
                    // drawn. Otherwise only an empty `Y`/`q(false)` pair is emitted.
                    if (activeCall != null) {
                        composer.Y(881281301)
                        val permissions = Widgets.rememberPermissions(
                            if (Platform.supportsVideo()) {
                                y8.n_2.g0(arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO"))
                            } else {
                                O8.b_2.I("android.permission.RECORD_AUDIO")
                            },
                            composer,
                            0
                        )
                        composer.Y(28442619)
                        val granted = permissions.a()
                        val status = activeCall.status
                        // Connected content and the start effect run when `a()` is true or the
                        // status is `Connected`. For example, a connected call whose permissions
                        // are not granted still takes this path.
                        if (granted || status == CallStatus.Connected) {
                            Widgets.connectedContent(0, composer)
                            composer.Y(5004770)
                            val changedStart = composer.j(activity)
                            var rememberedStart = composer.M()
                            if (changedStart || rememberedStart == empty) {
                                rememberedStart = CallStartEffect(activity, null)
                                composer.j0(rememberedStart)
                            }
                            val startEffect = rememberedStart as (Any?, Any?) -> Any?
                            composer.q(false)
                            // The start effect is run through `F0.b_2.f` keyed on `Unit`. It is
                            // rebuilt only when `j(activity)` reports true.
                            F0.b_2.f(composer, startEffect, Unit)
                        }
                        composer.q(false)
                        composer.Y(28450532)
                        val grantedNow = permissions.a()
                        val isVideo = activeCall.isVideo
                        // `&&` binds tighter than `||`, so this reads as (not granted and not
                        // `Connected`) or video. A video call whose permissions are granted and
                        // whose status is `Connected` still enters this block.
                        if (!grantedNow && status != CallStatus.Connected || isVideo) {
                            composer.Y(1849434622)
                            var rememberedMode = composer.M()
                            // `AppCore.compactMode` is cached on the first pass only. `compact` is
                            // then read from that cached object's `value` on every pass.
                            if (rememberedMode == empty) {
                                core()
                                rememberedMode = AppCore.compactMode
                                composer.j0(rememberedMode)
                            }
                            val modeState: F0.W0_2<*> = rememberedMode as F0.Z_2<Any?>
                            composer.q(false)
                            val compact = modeState.value as Boolean
                            // `showVideo` is true for a video call even on a platform where
                            // `supportsVideo()` is false.
                            val showVideo = Platform.supportsVideo() || isVideo
                            composer.Y(5004770)
                            val changedCall = composer.j(activeCall)
                            var rememberedDismiss = composer.M()
                            if (changedCall || rememberedDismiss == empty) {
                                rememberedDismiss = CallCallback(activeCall, 5)
                                composer.j0(rememberedDismiss)
                            }
                            val onDismiss = rememberedDismiss as () -> Any?
                            composer.q(false)
                            Widgets.permissionPrompt(0, composer, onDismiss, compact, showVideo)
                            // This second request always asks for both CAMERA and RECORD_AUDIO,
                            // whatever `supportsVideo()` returns, and passes flag 6 where the
                            // first request passed 0.
                            val allPermissions = Widgets.rememberPermissions(
                                y8.n_2.g0(arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")),
                                composer,
                                6
                            )
                            val allGranted: Boolean = allPermissions.a()
                            composer.Y(-1633490746)
                            // The result callback is rebuilt when `j(activeCall)` or
                            // `h(allPermissions)` reports true. Both checks always run because
                            // `or` does not short-circuit.
                            val changedPermissions = composer.j(activeCall) or composer.h(allPermissions)
                            var rememberedResult = composer.M()
                            if (changedPermissions || rememberedResult == empty) {
                                rememberedResult = PermissionsCallback(2, activeCall, allPermissions)
                                composer.j0(rememberedResult)
                            }
                            val onResult = rememberedResult as (Any?) -> Any?
                            composer.q(false)
                            // `allGranted` and the cached result callback are handed to
                            // `F0.b_2.c`. `allGranted` is read from `a()` just before, on every
                            // pass.
                            F0.b_2.c(allGranted, onResult, composer)
                        }
                        composer.q(false)
                        val view = composer.l(LocalView) as View
                        // The view effect exists only when `supportsVideo()` is true. Its cached
                        // value from `F0.b_2.n(composer)` has no change check, so it is created
                        // once and reused.
                        if (Platform.supportsVideo()) {
                            var rememberedScope = composer.M()
                            if (rememberedScope == empty) {
                                rememberedScope = F0.b_2.n(composer)
                                composer.j0(rememberedScope)
                            }
                            val scope = rememberedScope as X8.B_2
                            composer.Y(-1746271574)
                            // Any of `scope`, `activity` or the current `View` from `LocalView`
                            // reported by `j` rebuilds `CallViewEffect`, which is then run through
                            // `F0.b_2.f` keyed on `Unit`.
                            val changedView = composer.j(scope) or composer.j(activity) or composer.j(view)
                            var rememberedViewEffect = composer.M()
                            if (changedView || rememberedViewEffect == empty) {
                                rememberedViewEffect = CallViewEffect(scope, activity, view, null)
                                composer.j0(rememberedViewEffect)
                            }
                            val viewEffect = rememberedViewEffect as (Any?, Any?) -> Any?
                            composer.q(false)
                            F0.b_2.f(composer, viewEffect, Unit)
                        }
                        composer.q(false)
                    } else if ((lastCall.value as ActiveCall?) != null) {
                        composer.Y(28497001)
                        val endedCall = lastCall.value as ActiveCall?
                        if (endedCall != null) {
                            Widgets.endedCall(endedCall, composer, 8)
                        }
                        composer.q(false)
                    } else {
                        composer.Y(883469498)
                        composer.q(false)
                    }
                    composer.Y(28499632)
                    // The notice is drawn only when `third` is non-null. Its form depends on the
                    // call: with no active call it fills the size of `c_2.c` through `A0.l0_2.j`,
                    // and with an active call it is passed to `NoticeOverlay.show`.
                    val notice = third as CallNotice?
                    if (notice != null) {
                        if (activeCall == null) {
                            composer.Y(883536334)
                            A0.l0_2.j(
                                androidx.compose.foundation.layout.c_2.c,
                                null,
                                (composer.l(A0.W_2.a) as A0.U_2).b(),
                                (composer.l(A0.a0_2.a) as Y0.r_2).a,
                                null,
                                0.0f,
                                N0.i_2.d(936738033, NoticeContent(notice, 2), composer),
                                composer,
                                1572870,
                                50
                            )
                            composer.q(false)
                        } else {
                            composer.Y(883801632)
                            NoticeOverlay.show(notice, core(), composer, 8)
                            composer.q(false)
                        }
                    }
                    composer.q(false)
                    composer.q(true)
                    core()
                    if (!(AppCore.compactMode.value as Boolean)) {
                        DialogController.instance.render(8, composer)
                    }
                }
                return Unit
            }

            // Calls each two-argument function in the list from `third` with the composer and 0.
            // The order is reversed only when both `first` and `second` hold true. For a list [a,
            // b, c] with both true, the calls run c, b, a. With either flag false they run a, b,
            // c, and an empty list draws nothing.
            1 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val booleanValue = (first as F0.W0_2<*>).value as Boolean
                    val list = third as ArrayList<(Any?, Any?) -> Any?>
                    // The `second` flag is read only when `first` is true, because `&&`
                    // short-circuits.
                    if (booleanValue && (second as F0.W0_2<*>).value as Boolean) {
                        composer.Y(-2049488227)
                        // `reversed()` iterates over a new list, so the list held in `third` keeps
                        // its order for later passes.
                        val it = list.reversed().iterator()
                        while (it.hasNext()) {
                            it.next().invoke(composer, 0)
                        }
                        composer.q(false)
                    } else {
                        composer.Y(-2049426134)
                        val it2 = list.iterator()
                        while (it2.hasNext()) {
                            it2.next().invoke(composer, 0)
                        }
                        composer.q(false)
                    }
                }
                return Unit
            }

            // Chat area built from a `SettingsRepository` in `first`. There are four outcomes.
            // Items plus an `ActiveStatus` give a column of message list, status bar and footer
            // button. Items without it give an arranged row of `RowContent` tag 3. No items with
            // an `ActiveStatus` give a row of `RowContent` tag 4 with the count from `third`.
            // Otherwise `ChatSlots.emptyContent` is shown.
            2 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val repository = first as SettingsRepository
                    val noItems = repository.items.isEmpty()
                    val status = repository.status
                    if (!noItems) {
                        composer.Y(1942515427)
                        val active = status is ActiveStatus
                        // `second` is cast to `ChatHandler` only when there are items. The
                        // empty-list branches never read it.
                        val handler = second as ChatHandler
                        if (active) {
                            composer.Y(1942621695)
                            val fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                            val paddingHorizontal =
                                androidx.compose.foundation.layout.a_2.a(0.0f, Dimens.spacingLarge, 1)
                            val columnPolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                            val keyHash = composer.P
                            val currentCompositionLocalMap = composer.n()
                            val modifierColumn = R0.a_2.d(composer, modifier)
                            val constructor = q1.j_2.b
                            composer.c0()
                            if (composer.O) {
                                composer.m(constructor)
                            } else {
                                composer.m0()
                            }
                            F0.b_2.z(composer, q1.j_2.g, columnPolicy)
                            F0.b_2.z(composer, q1.j_2.f, currentCompositionLocalMap)
                            val setHash = q1.j_2.j
                            if (composer.O || composer.M() != keyHash) {
                                A0.Q_2.o(keyHash, composer, keyHash, setHash)
                            }
                            F0.b_2.z(composer, q1.j_2.d, modifierColumn)
                            ChatComponents.messageList(
                                repository,
                                handler,
                                fillMaxWidth,
                                paddingHorizontal,
                                composer,
                                3456,
                                0
                            )
                            // The cast to `ActiveStatus` cannot fail because this branch runs only
                            // when `active` is true. `third` may be null because it is cast to
                            // `Long?`.
                            ChatComponents.statusBar(
                                status as ActiveStatus,
                                third as Long?,
                                fillMaxWidth,
                                paddingHorizontal,
                                composer,
                                3456,
                                0
                            )
                            composer.Y(1849434622)
                            var rememberedValue = composer.M()
                            if (rememberedValue == empty) {
                                // `ChatLambda(18)` captures nothing and has no change check, so
                                // one instance is created on the first pass and reused.
                                rememberedValue = ChatLambda(18)
                                composer.j0(rememberedValue)
                            }
                            val onClick = rememberedValue as () -> Any?
                            composer.q(false)
                            A0.l0_2.l(
                                onClick,
                                fillMaxWidth,
                                false,
                                null,
                                null,
                                paddingHorizontal,
                                ChatSlots.footerContent,
                                composer,
                                905969718,
                                252
                            )
                            composer.q(true)
                            composer.q(false)
                        } else {
                            composer.Y(1943303850)
                            ChatComponents.arrangedRow(
                                m0.l.g,
                                N0.i_2.d(-915648147, RowContent(3, repository, handler), composer),
                                composer,
                                54
                            )
                            composer.q(false)
                        }
                        composer.q(false)
                    } else {
                        composer.Y(1943684623)
                        // This check runs only when the repository has no items. It decides
                        // between the status row and the fixed empty content.
                        if (status is ActiveStatus) {
                            composer.Y(1943793991)
                            val centered = m0.l.g
                            val count = third as Long?
                            ChatComponents.arrangedRow(
                                centered,
                                N0.i_2.d(-452190739, RowContent(4, status, count), composer),
                                composer,
                                54
                            )
                            composer.q(false)
                        } else {
                            composer.Y(-907116556)
                            // The empty state uses `m0.l.e` as its arrangement, while the other
                            // two rows use `m0.l.g`.
                            ChatComponents.arrangedRow(m0.l.e, ChatSlots.emptyContent, composer, 54)
                            composer.q(false)
                        }
                        composer.q(false)
                    }
                }
                return Unit
            }

            // Options menu. It draws a title line, then four text actions. The first three are
            // `ActionLambda` objects over `first` and `second` with tags 2, 3 and 4. The fourth is
            // a `SwitchLambda` that also captures the `AppStateHolder` from `third`.
            3 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val titleRes = ConstantRegistry.optionsTitle
                    val scope = StateEffects.scope
                    // The title comes from `Strings.get` without the composer, unlike the labels
                    // elsewhere in this class that go through `W3.a_2.X`.
                    val title = Strings.get(titleRes)
                    val verticalPadding = Dimens.spacingMedium
                    // The two spacing values are `Dimens.spacingSmall` times 1.5 and
                    // `Dimens.spacingMedium`. A `spacingSmall` of 8 would give 12 for the first.
                    val titleModifier = androidx.compose.foundation.layout.a_2.m(
                        modifier,
                        Dimens.spacingSmall * 1.5f,
                        verticalPadding
                    )
                    val fontSize = K.e_2.H(16)
                    A0.c4_2.b(
                        title,
                        titleModifier,
                        (composer.l(A0.W_2.a) as A0.U_2).i(),
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        0,
                        131056
                    )
                    val text = Strings.get(ConstantRegistry.optionOne)
                    composer.Y(-1633490746)
                    // `onSelect` and `expandedState` are shared by all four actions. Each action
                    // has its own cache slot and its own change check.
                    val onSelect = first as (Any?) -> Any?
                    val changed2 = composer.h(onSelect)
                    val expandedState = second as F0.Z_2<Any?>
                    val changed3 = changed2 or composer.h(expandedState)
                    var rememberedValue = composer.M()
                    if (changed3 || rememberedValue == empty) {
                        rememberedValue = ActionLambda(onSelect, expandedState, 2)
                        composer.j0(rememberedValue)
                    }
                    val action = rememberedValue as () -> Any?
                    composer.q(false)
                    ActionButton.textItem(text, 0L, action, composer, 0)
                    val text2 = Strings.get(ConstantRegistry.optionTwo)
                    composer.Y(-1633490746)
                    val changed4 = composer.h(onSelect) or composer.h(expandedState)
                    var rememberedValue2 = composer.M()
                    if (changed4 || rememberedValue2 == empty) {
                        rememberedValue2 = ActionLambda(onSelect, expandedState, 3)
                        composer.j0(rememberedValue2)
                    }
                    val action2 = rememberedValue2 as () -> Any?
                    composer.q(false)
                    ActionButton.textItem(text2, 0L, action2, composer, 0)
                    val text3 = Strings.get(ConstantRegistry.optionThree)
                    composer.Y(-1633490746)
                    val changed5 = composer.h(onSelect) or composer.h(expandedState)
                    var rememberedValue3 = composer.M()
                    if (changed5 || rememberedValue3 == empty) {
                        rememberedValue3 = ActionLambda(onSelect, expandedState, 4)
                        composer.j0(rememberedValue3)
                    }
                    val action3 = rememberedValue3 as () -> Any?
                    composer.q(false)
                    ActionButton.textItem(text3, 0L, action3, composer, 0)
                    val text4 = Strings.get(ConstantRegistry.optionFour)
                    composer.Y(-1746271574)
                    val changed6 = composer.h(expandedState)
                    // `third` is cast only for the fourth action, after the first three have been
                    // drawn. A wrong type here fails after three actions were already emitted.
                    val holder = third as AppStateHolder
                    // All three checks run on every pass because `or` does not short-circuit. Any
                    // change rebuilds the `SwitchLambda`.
                    val changed7 = changed6 or composer.h(holder) or composer.h(onSelect)
                    var rememberedValue4 = composer.M()
                    if (changed7 || rememberedValue4 == empty) {
                        rememberedValue4 = SwitchLambda(14, onSelect, expandedState, holder)
                        composer.j0(rememberedValue4)
                    }
                    val action4 = rememberedValue4 as () -> Any?
                    composer.q(false)
                    ActionButton.textItem(text4, 0L, action4, composer, 0)
                }
                return Unit
            }

            // Draws a 22-sized toggle icon whose image and tint follow three boolean states. The
            // active icon appears only when `first` and `second` are both true.
            4 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val booleanValue = (first as F0.Z_2<Any?>).value as Boolean
                    val activeState = second as F0.W0_2<*>
                    val icon = O8.b_2.K(
                        if (booleanValue && activeState.value as Boolean) {
                            ConstantRegistry.activeToggleIcon
                        } else {
                            ConstantRegistry.inactiveToggleIcon
                        },
                        composer
                    )
                    val modifierSize = androidx.compose.foundation.layout.c_2.m(modifier, 22f)
                    val tint: Long
                    // The tint is picked in three steps. If `second` is false, the tint is `i()`
                    // and `third` is not read. If `second` is true and `third` is false, it is
                    // `AppColors.highlight`. If both are true, it is `c()`. For example, `second`
                    // true with `third` false gives the highlight color.
                    if (!(activeState.value as Boolean)) {
                        composer.Y(494055874)
                        tint = (composer.l(A0.W_2.a) as A0.U_2).i()
                        composer.q(false)
                    } else if (!((third as F0.Z_2<Any?>).value as Boolean)) {
                        composer.Y(494058342)
                        // This branch reads nothing through the composer, so its `Y`/`q(false)`
                        // pair is emitted before the fixed color is assigned.
                        composer.q(false)
                        tint = AppColors.highlight
                    } else {
                        composer.Y(494057982)
                        tint = (composer.l(A0.W_2.a) as A0.U_2).c()
                        composer.q(false)
                    }
                    // The same `tint` and `modifierSize` are used whichever icon was picked above.
                    A0.d1_2.a(icon, null, modifierSize, tint, composer, 432, 0)
                }
                return Unit
            }

            // A column of three menu items. The first two are `MenuAction` objects over the
            // strings in `first` and `third` with the handler in `second`, tags 1 and 2. The third
            // is a `SimpleAction(27)` that is built once and never rebuilt.
            5 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val columnPolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    val keyHash = composer.P
                    val currentCompositionLocalMap = composer.n()
                    val modifierColumn = R0.a_2.d(composer, modifier)
                    val constructor = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, columnPolicy)
                    F0.b_2.z(composer, q1.j_2.f, currentCompositionLocalMap)
                    val setHash = q1.j_2.j
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, modifierColumn)
                    composer.Y(-1633490746)
                    val firstText = first as String
                    val changed2 = composer.h(firstText)
                    val handler = second as r1.R0_2
                    // The handler is checked with `j` in both item callbacks, and each text string
                    // is checked with `h`. Changing the handler rebuilds both callbacks.
                    val changed3 = changed2 or composer.j(handler)
                    var rememberedValue = composer.M()
                    if (changed3 || rememberedValue == empty) {
                        rememberedValue = MenuAction(firstText, handler, 1)
                        composer.j0(rememberedValue)
                    }
                    val function1 = rememberedValue as () -> Any?
                    composer.q(false)
                    Widgets.menuItem(function1, 0.0f, false, false, null, LayoutKeys.firstContent, composer, 196608, 30)
                    composer.Y(-1633490746)
                    val secondText = third as String
                    val changed4 = composer.h(secondText) or composer.j(handler)
                    var rememberedValue2 = composer.M()
                    if (changed4 || rememberedValue2 == empty) {
                        rememberedValue2 = MenuAction(secondText, handler, 2)
                        composer.j0(rememberedValue2)
                    }
                    val function12 = rememberedValue2 as () -> Any?
                    composer.q(false)
                    Widgets.menuItem(function12, 0.0f, false, false, null, LayoutKeys.secondContent, composer, 196608, 30)
                    composer.Y(1849434622)
                    var rememberedValue3 = composer.M()
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = SimpleAction(27)
                        composer.j0(rememberedValue3)
                    }
                    val simpleAction = rememberedValue3 as () -> Any?
                    composer.q(false)
                    // The third item passes flag 196614, while the first two pass 196608.
                    Widgets.menuItem(simpleAction, 0.0f, false, false, null, LayoutKeys.thirdContent, composer, 196614, 30)
                    composer.q(true)
                }
                return Unit
            }

            // Wraps the content in `third` in a `SettingsScreen` with tag 2 and hands it to
            // `b_2.g` together with `first`, `second`, the literal `true` and flag 3456.
            6 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val content = third as N0.d_2
                    val wrapped = N0.i_2.d(-1172462810, SettingsScreen(content, 2), composer)
                    android.support.v4.media.session.b_2.g(
                        first as B1.g_2,
                        second as x8.i_2,
                        true,
                        wrapped,
                        composer,
                        3456
                    )
                }
                return Unit
            }

            // Shows an alert. Dismissing it goes through an `AlertLambda` bound to
            // `DialogController.hideAlert` on the controller in `first`. The title is built by
            // `h0` from the string in `second`, and the body is a `ContentRenderer2` over the
            // string in `third`.
            7 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(5004770)
                    val controller = first as DialogController
                    val changed2 = composer.j(controller)
                    var rememberedValue = composer.M()
                    // The bound dismiss handler is rebuilt only when `j(controller)` reports true.
                    // A different controller instance therefore gets a handler bound to itself.
                    if (changed2 || rememberedValue == empty) {
                        rememberedValue = AlertLambda(
                            0,
                            controller,
                            DialogController::class.java,
                            "hideAlert",
                            "hideAlert()V",
                            0,
                            13
                        )
                        composer.j0(rememberedValue)
                    }
                    // The cached object is cast both to `S8.f_2` and to a no-argument function, so
                    // whatever is stored in this slot must satisfy both casts.
                    val adaptedFunction = rememberedValue as S8.f_2
                    composer.q(false)
                    val onDismiss = adaptedFunction as () -> Any?
                    val title = android.support.v4.media.session.b_2.h0(second as String)
                    val message = third as String
                    android.support.v4.media.session.b_2.l(
                        onDismiss,
                        title,
                        N0.i_2.d(-1162280237, ContentRenderer2(message, 4), composer),
                        composer,
                        384,
                        0
                    )
                }
                return Unit
            }

            // Banner host. It builds a padded box of width `Strings.contentWidth(composer)` and
            // animates a full-width `BannerContent` in and out. The banner is visible exactly when
            // `first` is non-null.
            8 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Padding values 16f and 8f are applied after the width limit, and the result
                    // is then passed through `m0.d_2.o`.
                    val modifierPaddingAll = m0.d_2.o(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.q(modifier, Strings.contentWidth(composer)),
                            16f,
                            8f
                        )
                    )
                    val boxPolicy = m0.q_2.d(R0.c_2.S, false)
                    val keyHash = composer.P
                    val currentCompositionLocalMap = composer.n()
                    val modifierBox = R0.a_2.d(composer, modifierPaddingAll)
                    val constructor = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, boxPolicy)
                    F0.b_2.z(composer, q1.j_2.f, currentCompositionLocalMap)
                    val setHash = q1.j_2.j
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, modifierBox)
                    val banner = first as BannerState?
                    val visible = banner != null
                    composer.Y(1849434622)
                    var rememberedValue = composer.M()
                    if (rememberedValue == empty) {
                        rememberedValue = SlideOffset(2)
                        composer.j0(rememberedValue)
                    }
                    val enterOffset = rememberedValue as (Any?) -> Any?
                    composer.q(false)
                    val enterTransition = e0.E_2.e(enterOffset).a(e0.E_2.b(null, 3))
                    composer.Y(1849434622)
                    var rememberedValue2 = composer.M()
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = SlideOffset(3)
                        composer.j0(rememberedValue2)
                    }
                    val exitOffset = rememberedValue2 as (Any?) -> Any?
                    composer.q(false)
                    val exitTransition = e0.E_2.f(exitOffset).a(e0.E_2.c(null, 3))
                    val modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val state = third as F0.Z_2<Any?>
                    val onClose = second as () -> Any?
                    androidx.compose.animation.b_2.b(
                        visible,
                        modifierFillMaxWidth,
                        enterTransition,
                        exitTransition,
                        null,
                        N0.i_2.d(126579554, BannerContent(banner, onClose, state, 17), composer),
                        composer,
                        200112,
                        16
                    )
                    composer.q(true)
                }
                return Unit
            }

            9 -> return renderSection(p1, p2)
            10 -> return renderPermissionButton(p1, p2)
            11 -> return renderStatusRow(p1, p2)
            12 -> return renderTextAction(p1, p2)
            13 -> return renderItemList(p1, p2)
            14 -> return renderDialog(p1, p2)
            else -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifierPadding = androidx.compose.foundation.layout.a_2.l(modifier, 20f)
                    val columnPolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    val keyHash = composer.P
                    val currentCompositionLocalMap = composer.n()
                    val modifierColumn = R0.a_2.d(composer, modifierPadding)
                    val constructor = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, columnPolicy)
                    F0.b_2.z(composer, q1.j_2.f, currentCompositionLocalMap)
                    val setHash = q1.j_2.j
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, modifierColumn)
                    // The header row is the only row passed `false` and a null handler, so it has
                    // no click action.
                    InfoRows.row(
                        W3.a_2.X(ConstantRegistry.infoHeader, composer),
                        first as String,
                        false,
                        null,
                        composer,
                        0,
                        12
                    )
                    val colorScheme = A0.W_2.a
                    // Every divider uses a color derived from `d()` with 0.05f and a spacing of
                    // 16f from `a_2.n`. The divider is recomputed before each use instead of being
                    // shared.
                    val dividerColor = Y0.r_2.b((composer.l(colorScheme) as A0.U_2).d(), 0.05f, 0.0f, 0.0f, 0.0f, 14)
                    val dividerPadding = 16f
                    A0.l0_2.e(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1),
                        dividerColor,
                        0.0f,
                        0.0f,
                        composer,
                        6,
                        12
                    )
                    val text5 = W3.a_2.X(ConstantRegistry.infoFirstLabel, composer)
                    val info = second as DeviceInfo
                    composer.Y(-1633490746)
                    val onEdit = third as (Any?, Any?) -> Any?
                    val changed3 = composer.h(onEdit) or composer.h(info)
                    var rememberedValue5 = composer.M()
                    if (changed3 || rememberedValue5 == empty) {
                        // Tags 0 to 5 follow row order: primary, secondary, native, identifier,
                        // first count and second count. Changing the rows' order without changing
                        // their tags would attach the wrong handler to each row.
                        rememberedValue5 = TransactionFieldRow(onEdit, info, 0)
                        composer.j0(rememberedValue5)
                    }
                    val transactionFieldRow = rememberedValue5 as () -> Any?
                    composer.q(false)
                    InfoRows.row(text5, info.primary, true, transactionFieldRow, composer, 384, 0)
                    val dividerColor2 = Y0.r_2.b((composer.l(colorScheme) as A0.U_2).d(), 0.05f, 0.0f, 0.0f, 0.0f, 14)
                    A0.l0_2.e(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1),
                        dividerColor2,
                        0.0f,
                        0.0f,
                        composer,
                        6,
                        12
                    )
                    val text6 = W3.a_2.X(ConstantRegistry.infoSecondLabel, composer)
                    composer.Y(-1633490746)
                    val changed5 = composer.h(onEdit) or composer.h(info)
                    var rememberedValue6 = composer.M()
                    if (changed5 || rememberedValue6 == empty) {
                        rememberedValue6 = TransactionFieldRow(onEdit, info, 1)
                        composer.j0(rememberedValue6)
                    }
                    val transactionFieldRow2 = rememberedValue6 as () -> Any?
                    composer.q(false)
                    InfoRows.row(text6, info.secondary, true, transactionFieldRow2, composer, 384, 0)
                    val dividerColor3 = Y0.r_2.b((composer.l(colorScheme) as A0.U_2).d(), 0.05f, 0.0f, 0.0f, 0.0f, 14)
                    A0.l0_2.e(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1),
                        dividerColor3,
                        0.0f,
                        0.0f,
                        composer,
                        6,
                        12
                    )
                    // Each optional block sits between its own `Y` and `q(false)`, and these calls
                    // run whether or not the value is null. Only the rows inside the block depend
                    // on the null check.
                    composer.Y(-487558683)
                    val nativeVersion = info.nativeVersion
                    if (nativeVersion != null) {
                        val text7 = W3.a_2.X(ConstantRegistry.infoNativeLabel, composer)
                        // A native version of "abc" is shown as "abc (Native)". The row, and the
                        // divider after it, are omitted entirely when `nativeVersion` is null.
                        val string = nativeVersion + " (Native)"
                        composer.Y(-1633490746)
                        val changed6 = composer.h(onEdit) or composer.h(info)
                        var rememberedValue7 = composer.M()
                        if (changed6 || rememberedValue7 == empty) {
                            rememberedValue7 = TransactionFieldRow(onEdit, info, 2)
                            composer.j0(rememberedValue7)
                        }
                        val transactionFieldRow3 = rememberedValue7 as () -> Any?
                        composer.q(false)
                        InfoRows.row(text7, string, true, transactionFieldRow3, composer, 384, 0)
                        val dividerColor4 = Y0.r_2.b((composer.l(colorScheme) as A0.U_2).d(), 0.05f, 0.0f, 0.0f, 0.0f, 14)
                        A0.l0_2.e(
                            androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1),
                            dividerColor4,
                            0.0f,
                            0.0f,
                            composer,
                            6,
                            12
                        )
                    }
                    composer.q(false)
                    val text8 = W3.a_2.X(ConstantRegistry.infoMainLabel, composer)
                    composer.Y(-1633490746)
                    val changed7 = composer.h(onEdit) or composer.h(info)
                    var rememberedValue8 = composer.M()
                    if (changed7 || rememberedValue8 == empty) {
                        rememberedValue8 = TransactionFieldRow(onEdit, info, 3)
                        composer.j0(rememberedValue8)
                    }
                    val transactionFieldRow4 = rememberedValue8 as () -> Any?
                    composer.q(false)
                    // The identifier row has no divider after it. The optional count blocks below
                    // each put their divider first, so no divider is left trailing after the last
                    // row shown.
                    InfoRows.row(text8, info.identifier, true, transactionFieldRow4, composer, 384, 0)
                    composer.Y(-487544428)
                    val firstCount = info.firstCount
                    if (firstCount != null) {
                        val dividerColor5 = Y0.r_2.b((composer.l(colorScheme) as A0.U_2).d(), 0.05f, 0.0f, 0.0f, 0.0f, 14)
                        A0.l0_2.e(
                            androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1),
                            dividerColor5,
                            0.0f,
                            0.0f,
                            composer,
                            6,
                            12
                        )
                        val text9 = W3.a_2.X(ConstantRegistry.infoFirstNumberLabel, composer)
                        // The count is shown through `toString()`, so a count of 3 appears as "3".
                        // A null count omits both the divider and the row.
                        val countText = firstCount.toString()
                        composer.Y(-1633490746)
                        val changed8 = composer.h(onEdit) or composer.h(info)
                        var rememberedValue9 = composer.M()
                        if (changed8 || rememberedValue9 == empty) {
                            rememberedValue9 = TransactionFieldRow(onEdit, info, 4)
                            composer.j0(rememberedValue9)
                        }
                        val transactionFieldRow5 = rememberedValue9 as () -> Any?
                        composer.q(false)
                        InfoRows.row(text9, countText, true, transactionFieldRow5, composer, 384, 0)
                    }
                    composer.q(false)
                    composer.Y(-487534206)
                    val secondCount = info.secondCount
                    if (secondCount != null) {
                        val dividerColor6 = Y0.r_2.b((composer.l(colorScheme) as A0.U_2).d(), 0.05f, 0.0f, 0.0f, 0.0f, 14)
                        A0.l0_2.e(
                            androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, dividerPadding, 1),
                            dividerColor6,
                            0.0f,
                            0.0f,
                            composer,
                            6,
                            12
                        )
                        val text10 = W3.a_2.X(ConstantRegistry.infoSecondNumberLabel, composer)
                        val string2 = secondCount.toString()
                        composer.Y(-1633490746)
                        val changed9 = composer.h(onEdit) or composer.h(info)
                        var rememberedValue10 = composer.M()
                        if (changed9 || rememberedValue10 == empty) {
                            rememberedValue10 = TransactionFieldRow(onEdit, info, 5)
                            composer.j0(rememberedValue10)
                        }
                        val transactionFieldRow6 = rememberedValue10 as () -> Any?
                        composer.q(false)
                        InfoRows.row(text10, string2, true, transactionFieldRow6, composer, 384, 0)
                    }
                    composer.q(false)
                    composer.q(true)
                }
                return Unit
            }
        }
    }
}
