/*
 * Draws one of several pieces of menu or row content from up to four values held as Any?. Each
 * constructor fixes the integer [variant] and places its arguments in the slots first, second,
 * third and fourth. invoke later casts those slots back to the types its branch expects, so a
 * constructor call and the branch it reaches must agree on both the variant number and the slot
 * order. Variants 0 to 11 each have their own branch, and any other value reaches the countdown
 * branch. Inside a branch, click handlers are built from the captured values and rebuilt only when
 * those values report a change, then handed to widgets such as MenuItems.item, MenuRows, Controls
 * and TimerControls.
 */
package app.chat.ui

import app.actions.ChatCallback
import app.actions.PairAction
import app.alerts.AlertHost
import app.alerts.ContentSpec
import app.callbacks.IndexedCallback
import app.chatlist.ListIndexedAction
import app.chatview.ItemCallbackAction
import app.chatview.ItemMenuLabels
import app.chatview.TripleAction
import app.common.CallbackAction
import app.components.Controls
import app.composeutil.ContentLambda
import app.composeutil.GroupHelpers
import app.controls.TimerControls
import app.countdown.CountdownModel
import app.items.IndexedLabel
import app.items.ItemLabels
import app.items.MenuItems
import app.items.ScopedAction
import app.items.StateAction
import app.model.ActionTarget
import app.model.AppModel
import app.model.ChatActions
import app.model.ChatInfo
import app.model.CountHolder
import app.model.FieldModel
import app.model.InputState
import app.model.ItemDetails
import app.model.ItemInfo
import app.model.MessageInfo
import app.model.OptionModel
import app.model.ThemeEntry
import app.options.OptionKind
import app.options.StyledText
import app.options.ThemeAction
import app.options.ThemeMenuLabels
import app.pickers.Pickers
import app.resources.Res
import app.state.Features
import app.state.MenuEntry
import app.theme.StyledEntry
import app.theme.Theme
import app.timers.TickEffect
import app.timers.TimerCallback
import app.widgets.MenuRows
import app.widgets.TargetAction
import app.widgets.TextContent
import kotlin.reflect.KFunction0
import F0.*
import A0.*

/**
 * Composable content of several menus and rows; [variant] selects which one is drawn
 * from the captured values.
 */
class LoadScope : (Any?, Any?) -> Any? {
    // Selects the branch of invoke. Values 0 to 11 each have their own branch, and any other
    // value, for example 12 or -1, falls to the countdown row in the else branch.
    @JvmField
    val variant: Int
    // The four slots have no fixed type, and each branch casts them differently. A value in the
    // wrong slot only fails with an exception when that branch runs. For example, variant 0 reads
    // first as ChatActions and third as a no-argument callback, while variant 1 reads first as a
    // nullable Long.
    @JvmField
    val second: Any?
    @JvmField
    val first: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(stateHolder: F0.Z_2<*>, dialogState: F0.W0_2<*>, appModel: AppModel, themeEntry: ThemeEntry) {
        // Variant 9 reads second as AppModel, first as ThemeEntry, third as the state holder and
        // fourth as the dialog state, which matches these assignments.
        variant = 9
        second = appModel
        first = themeEntry
        third = stateHolder
        fourth = dialogState
    }

    constructor(countHolder: CountHolder, fieldModel: FieldModel, inputState: InputState, chatActions: ChatActions) {
        // Fixed to variant 4, whose branch reads second as the count holder, third as the field
        // model, fourth as the input state and first as the chat actions.
        variant = 4
        second = countHolder
        third = fieldModel
        fourth = inputState
        first = chatActions
    }

    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, callback: () -> Unit, variant: Int) {
        // The third argument lands in fourth and the callback in third. This matches branches such
        // as 0, 1 and 2, which cast third to () -> Unit and read their remaining object from
        // fourth.
        this.variant = variant
        first = firstValue
        second = secondValue
        fourth = thirdValue
        third = callback
    }

    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, fourthValue: Any?, variant: Int) {
        // Stores the four values in their plain slots. The caller supplies the variant and must
        // pass the values in the order that branch casts them.
        this.variant = variant
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    // Takes the second and third values in swapped order; the flag only selects this overload.
    constructor(firstValue: Any?, thirdValue: Any?, secondValue: Any?, fourthValue: Any?, variant: Int, reordered: Boolean) {
        // Arguments (a, b, c, d, 3, true) put a in first, b in third, c in second and d in fourth.
        // That is the plain five-argument constructor with its second and third values swapped.
        this.variant = variant
        first = firstValue
        third = thirdValue
        second = secondValue
        fourth = fourthValue
    }

    // Every branch casts o to F0.o_2 and o1 to Number, so both must be non-null and of those
    // types. Every branch returns Unit.
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o as F0.o_2
                // When the low two bits of the mask are 2 (masks 6 or 10, say) and C() returns
                // true, only S() is called and nothing is drawn. Masks such as 0, 1 or 3 always
                // take the drawing branch. Every other branch repeats this check unchanged.
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Column node with default arrangement and alignment
                    val modifier = R0.n_2.b
                    // This setup sequence also appears in variants 1, 3, 6, 9 and 11, and each of
                    // those branches ends with q(true). The measure policy, the key hash P, the
                    // map from n() and the result for the modifier are all gathered before c0() is
                    // called.
                    val measurePolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = R0.a_2.d(composer, modifier)
                    val factory = q1.j_2.b
                    composer.c0()
                    // When O is true the factory is passed to m; otherwise m0() is called, so
                    // exactly one of the two runs on each pass.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val setKeyHash = q1.j_2.j
                    // o is called only when O is true or the value from M differs from keyHash.
                    // With O false and an equal value, this step is skipped.
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, materialized)
                    composer.Y(-1224400529)
                    val chatActions = first as ChatActions
                    // Changes are combined with `or`, not `||`, so every h and j call runs on each
                    // pass even after an earlier one returned true. The action below is rebuilt
                    // when any of them is true or when M returns the empty marker F0.k_2.a.
                    val actionsChanged = composer.h(chatActions)
                    val appModel = second as AppModel
                    val modelChanged = actionsChanged or composer.h(appModel)
                    val callback = third as () -> Unit
                    val callbackChanged = modelChanged or composer.h(callback)
                    val details = fourth as ItemDetails
                    val changed = callbackChanged or composer.j(details)
                    var firstAction = composer.M()
                    val empty = F0.k_2.a
                    // On a rebuild, the new MenuItemAction is passed to j0. Otherwise the object
                    // returned by M is cast and used as it is.
                    if (changed || firstAction === empty) {
                        firstAction = MenuItemAction(chatActions, appModel, callback, details)
                        composer.j0(firstAction)
                    }
                    val onFirst = firstAction as () -> Unit
                    composer.q(false)
                    MenuItems.item(onFirst, 0.0f, false, false, null, MenuItemLabels.firstLabel, composer, 196608, 30)
                    composer.Y(-1224400529)
                    // The second action checks the same four inputs as the first, in a different
                    // order, and is rebuilt independently of it. It also passes details before the
                    // model and callback.
                    val secondChanged = composer.h(chatActions) or composer.j(details) or composer.h(appModel) or composer.h(callback)
                    var secondAction = composer.M()
                    if (secondChanged || secondAction === empty) {
                        secondAction = MenuItemAction(chatActions, details, appModel, callback)
                        composer.j0(secondAction)
                    }
                    val onSecond = secondAction as () -> Unit
                    composer.q(false)
                    MenuItems.item(onSecond, 0.0f, false, false, null, MenuItemLabels.secondLabel, composer, 196608, 30)
                    composer.Y(1849434622)
                    // This action captures nothing, so no input is checked. It is built only when
                    // M returns the empty marker.
                    var thirdAction = composer.M()
                    if (thirdAction === empty) {
                        thirdAction = ListIndexedAction(25)
                        composer.j0(thirdAction)
                    }
                    val onThird = thirdAction as () -> Unit
                    composer.q(false)
                    MenuItems.item(onThird, 0.0f, false, false, null, MenuItemLabels.thirdLabel, composer, 196614, 30)
                    // Each Y call above is followed by exactly one q(false) before its item is
                    // drawn, and this q(true) comes after the last item.
                    composer.q(true)
                }
                return Unit
            }
            1 -> {
                val composer = o as F0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = R0.n_2.b
                    val measurePolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = R0.a_2.d(composer, modifier)
                    val factory = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val setKeyHash = q1.j_2.j
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, materialized)
                    composer.Y(-1224400529)
                    // The item id may be null. It is checked with h, while the message and chat go
                    // through j.
                    val itemId = first as Long?
                    val idChanged = composer.h(itemId)
                    val message = second as MessageInfo
                    val messageChanged = idChanged or composer.j(message)
                    val chat = fourth as ChatInfo
                    val chatChanged = messageChanged or composer.j(chat)
                    val callback = third as () -> Unit
                    val changed = chatChanged or composer.h(callback)
                    var firstAction = composer.M()
                    val empty = F0.k_2.a
                    if (changed || firstAction === empty) {
                        // Both message actions capture the same four inputs and differ only in
                        // their last argument: 0 here and 1 for the second item.
                        firstAction = MessageMenuAction(itemId, message, chat, callback, 0)
                        composer.j0(firstAction)
                    }
                    val onFirst = firstAction as () -> Unit
                    composer.q(false)
                    MenuItems.item(onFirst, 0.0f, false, false, null, MessageMenuLabels.firstLabel, composer, 196608, 30)
                    composer.Y(-1224400529)
                    val secondChanged = composer.h(itemId) or composer.j(message) or composer.j(chat) or composer.h(callback)
                    var secondAction = composer.M()
                    if (secondChanged || secondAction === empty) {
                        secondAction = MessageMenuAction(itemId, message, chat, callback, 1)
                        composer.j0(secondAction)
                    }
                    val onSecond = secondAction as () -> Unit
                    composer.q(false)
                    MenuItems.item(onSecond, 0.0f, false, false, null, MessageMenuLabels.secondLabel, composer, 196608, 30)
                    composer.Y(1849434622)
                    var thirdAction = composer.M()
                    if (thirdAction === empty) {
                        // Like the third action in variant 0, IndexedAction(3) captures no input
                        // and is built only when M returns the empty marker.
                        thirdAction = IndexedAction(3)
                        composer.j0(thirdAction)
                    }
                    val onThird = thirdAction as () -> Unit
                    composer.q(false)
                    MenuItems.item(onThird, 0.0f, false, false, null, MessageMenuLabels.thirdLabel, composer, 196614, 30)
                    composer.q(true)
                }
                return Unit
            }
            2 -> {
                val composer = o as F0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(1201398672)
                    val empty = F0.k_2.a
                    // A null entry skips the whole entry row, so only the extra row at the end is
                    // drawn. The Y(1201398672) call is followed by the q(false) after this block
                    // either way.
                    val entry = first as MenuEntry?
                    val stateHolder = fourth as F0.Z_2<*>
                    if (entry != null) {
                        val entryFormat = Res.entryFormat
                        val inProgress = entry.inProgress
                        val target = second as ActionTarget
                        // When the entry is not in progress, the row shows entry.argument through
                        // the format, uses entry.icon and a TargetAction with index 0. While in
                        // progress, it shows a fixed placeholder character through the same
                        // format, the pending painter and index 1.
                        if (!inProgress) {
                            composer.Y(-1411295711)
                            // String.format uses the default locale here. If the text from
                            // Res.entryFormat asked for more than the one argument both branches
                            // pass, it would throw MissingFormatArgumentException.
                            val text = String.format(W3.a_2.X(entryFormat, composer), entry.argument)
                            val color = (composer.l(A0.W_2.a) as A0.U_2).g()
                            composer.Y(-1633490746)
                            // The action is rebuilt when j reports a new target or h a new state
                            // holder. The in-progress branch repeats the same check under its own
                            // Y key.
                            val changed = composer.j(target) or composer.h(stateHolder)
                            var action = composer.M()
                            if (changed || action === empty) {
                                action = TargetAction(target, stateHolder, 0)
                                composer.j0(action)
                            }
                            val onClick = action as () -> Unit
                            composer.q(false)
                            MenuRows.itemWithIcon(text, entry.icon, color, 0L, onClick, composer, 0)
                            composer.q(false)
                        } else {
                            composer.Y(-1410948201)
                            val text = String.format(W3.a_2.X(entryFormat, composer), "\u2026")
                            val painter = O8.b_2.K(Res.pendingIcon, composer)
                            val color = (composer.l(A0.W_2.a) as A0.U_2).g()
                            composer.Y(-1633490746)
                            val changed = composer.j(target) or composer.h(stateHolder)
                            var action = composer.M()
                            if (changed || action === empty) {
                                action = TargetAction(target, stateHolder, 1)
                                composer.j0(action)
                            }
                            val onClick = action as () -> Unit
                            composer.q(false)
                            MenuRows.itemWithPainter(text, painter, color, onClick, composer, 0, 0)
                            composer.q(false)
                        }
                    }
                    composer.q(false)
                    // This extra row is drawn on every pass through the drawing branch, whether or
                    // not an entry exists.
                    val label = W3.a_2.X(Res.extraLabel, composer)
                    val painter = O8.b_2.K(Res.extraIcon, composer)
                    val color = (composer.l(A0.W_2.a) as A0.U_2).g()
                    composer.Y(-1633490746)
                    val callback = third as () -> Unit
                    val changed = composer.h(callback) or composer.h(stateHolder)
                    var action = composer.M()
                    if (changed || action === empty) {
                        // CallbackAction captures the callback from third and the state holder
                        // from fourth, with index 5.
                        action = CallbackAction(callback, stateHolder, 5)
                        composer.j0(action)
                    }
                    val onClick = action as () -> Unit
                    composer.q(false)
                    MenuRows.itemWithPainter(label, painter, color, onClick, composer, 0, 0)
                }
                return Unit
            }
            3 -> {
                val composer = o as F0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = R0.n_2.b
                    val measurePolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = R0.a_2.d(composer, modifier)
                    val factory = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val setKeyHash = q1.j_2.j
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, materialized)
                    composer.Y(-1224400529)
                    val itemId = first as Long?
                    val idChanged = composer.h(itemId)
                    val itemInfo = third as ItemInfo
                    val infoChanged = idChanged or composer.j(itemInfo)
                    val appModel = second as AppModel
                    val modelChanged = infoChanged or composer.h(appModel)
                    // Here fourth is a one-argument callback, unlike variants 0 to 2, where third
                    // holds a no-argument one.
                    val callback = fourth as (Any?) -> Unit
                    val changed = modelChanged or composer.h(callback)
                    var firstAction = composer.M()
                    val empty = F0.k_2.a
                    if (changed || firstAction === empty) {
                        firstAction = ItemCallbackAction(itemId, itemInfo, appModel, callback, 0)
                        composer.j0(firstAction)
                    }
                    val onFirst = firstAction as () -> Unit
                    composer.q(false)
                    MenuItems.item(onFirst, 0.0f, false, false, null, ItemMenuLabels.firstLabel, composer, 196608, 30)
                    composer.Y(933085799)
                    // The second item and its action exist only when AppModel.isLimited() returns
                    // false. When it returns true, the first and third items are drawn with
                    // nothing between them.
                    if (!AppModel.isLimited()) {
                        composer.Y(-1224400529)
                        val secondChanged = composer.h(itemId) or composer.j(itemInfo) or composer.h(appModel) or composer.h(callback)
                        var secondAction = composer.M()
                        if (secondChanged || secondAction === empty) {
                            secondAction = ItemCallbackAction(itemId, itemInfo, appModel, callback, 1)
                            composer.j0(secondAction)
                        }
                        val onSecond = secondAction as () -> Unit
                        composer.q(false)
                        MenuItems.item(onSecond, 0.0f, false, false, null, ItemMenuLabels.secondLabel, composer, 196608, 30)
                    }
                    // Closes the optional group, opens the next one and reports whether the id changed.
                    val thirdChanged = GroupHelpers.restartGroupChanged(composer, false, -1746271574, itemId) or composer.j(itemInfo) or composer.h(appModel)
                    // The third action leaves out the callback. It depends only on the id, the
                    // item info and the model, and TripleAction gets index 0.
                    var thirdAction = composer.M()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = TripleAction(itemId, itemInfo, appModel, 0)
                        composer.j0(thirdAction)
                    }
                    val onThird = thirdAction as () -> Unit
                    composer.q(false)
                    MenuItems.item(onThird, 0.0f, false, false, null, ItemMenuLabels.thirdLabel, composer, 196608, 30)
                    composer.q(true)
                }
                return Unit
            }
            4 -> {
                val composer = o as F0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // These values are read fresh on every pass. selectedValue() returns Int?, so
                    // a null selection is passed on to the field unchanged.
                    val count = (second as CountHolder).value
                    val fieldModel = third as FieldModel
                    val enabled = fieldModel.config.enabled
                    val active = fieldModel.status.isActive()
                    val selected: Int? = (fourth as InputState).selectedValue()
                    composer.Y(1849434622)
                    var remembered = composer.M()
                    val empty = F0.k_2.a
                    // IndexedCallback(12) captures nothing and is created only when M returns the
                    // empty marker.
                    if (remembered === empty) {
                        remembered = IndexedCallback(12)
                        composer.j0(remembered)
                    }
                    val onIdle = remembered as () -> Unit
                    composer.q(false)
                    composer.Y(5004770)
                    val chatActions = first as ChatActions
                    val changed = composer.h(chatActions)
                    var handler = composer.M()
                    // The value handler depends only on the chat actions. A new ChatActions
                    // reported by h rebuilds it with index 3.
                    if (changed || handler === empty) {
                        handler = ChatCallback(chatActions, 3)
                        composer.j0(handler)
                    }
                    val onValue = handler as (Any?) -> Unit
                    composer.q(false)
                    // fieldModel is passed twice, once through its label and once as a whole, with
                    // its enabled and active values read above.
                    Controls.inputField(count, fieldModel.label, enabled, active, false, fieldModel, selected, false, true, true, onIdle, onValue, composer, 918577152, 6, 0)
                }
                return Unit
            }
            5 -> {
                val composer = o as F0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(5004770)
                    val alertHost = first as AlertHost
                    // dismiss is a bound reference to alertHost.hideAlert. Without the rebuild
                    // when j reports a different host, the reference would keep calling hideAlert
                    // on the earlier host.
                    val changed = composer.j(alertHost)
                    var dismiss = composer.M()
                    if (changed || dismiss === F0.k_2.a) {
                        dismiss = alertHost::hideAlert
                        composer.j0(dismiss)
                    }
                    val hide = dismiss as KFunction0<Unit>
                    composer.q(false)
                    // second is cast to String and goes through h0, while third and fourth feed
                    // ContentLambda with tag 8. A null in any of these slots fails on its cast.
                    android.support.v4.media.session.b_2.l(hide,
                            android.support.v4.media.session.b_2.h0(second as String),
                            N0.i_2.d(717204655, ContentLambda(8, third as String, fourth as N0.d_2), composer), composer, 384, 0)
                }
                return Unit
            }
            6 -> {
                val composer = o as F0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val alignment = R0.c_2.f0
                    val modifier = R0.n_2.b
                    // Unlike the other layout blocks, this one passes R0.c_2.f0 and 48 to m0.w_2.a
                    // instead of R0.c_2.e0 and 0.
                    val measurePolicy = m0.w_2.a(m0.l.c, alignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = R0.a_2.d(composer, modifier)
                    val factory = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val setKeyHash = q1.j_2.j
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, materialized)
                    val intState = first as F0.i0_2
                    // The same intState instance is passed to the picker and captured by the
                    // confirm action built below.
                    Pickers.indexPicker(intState, second as List<*>, composer, 0)
                    composer.Y(-1633490746)
                    val callback = third as (Any?) -> Unit
                    // The action is rebuilt when either the callback or intState changes. The list
                    // of choices is not captured by PairAction and is not checked.
                    val changed = composer.h(callback) or composer.h(intState)
                    var confirm = composer.M()
                    if (changed || confirm === F0.k_2.a) {
                        confirm = PairAction(16, callback, intState)
                        composer.j0(confirm)
                    }
                    val onConfirm = confirm as () -> Unit
                    composer.q(false)
                    // The label text is fourth cast to String, wrapped in TextContent with tag 8.
                    MenuItems.item(onConfirm, 0.0f, false, false, null, N0.i_2.d(120799427, TextContent(fourth as String, 8), composer), composer,
                            196608, 30)
                    composer.q(true)
                }
                return Unit
            }
            7 -> {
                val composer = o as F0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val renderer = StyledText
                    val baseStyle = Theme.current(composer).styles().base()
                    composer.Y(-1386771518)
                    // A null third falls back to the theme's primary style, and a null fourth to
                    // its secondary style. Each lookup sits between its own Y call and the
                    // q(false) right after it.
                    val style = third as Y0.r_2?
                    val primary = style ?: Theme.current(composer).primaryStyle()
                    composer.q(false)
                    composer.Y(-1386768938)
                    val otherStyle = fourth as Y0.r_2?
                    val secondary = otherStyle ?: Theme.current(composer).secondaryStyle()
                    composer.q(false)
                    // first must be a StyledEntry and second a ContentSpec. The base style always
                    // comes from the current theme, whatever the slots hold.
                    renderer.render(first as StyledEntry, baseStyle, second as ContentSpec, primary, secondary, false, composer, 0, 32)
                }
                return Unit
            }
            8 -> {
                val composer = o as F0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(-1746271574)
                    val optionModel = first as OptionModel
                    val modelChanged = composer.h(optionModel)
                    val kind = second as OptionKind
                    // The kind is compared by its ordinal as an Int through f, so the same enum
                    // constant on the next pass counts as unchanged.
                    val changed = modelChanged or composer.f(kind.ordinal)
                    var select = composer.M()
                    val empty = F0.k_2.a
                    if (changed || select === empty) {
                        // Both first and fourth are cast to OptionModel. fourth is passed to
                        // TripleAction first and first second, with tag 16, while only first and
                        // the kind are checked for changes.
                        select = TripleAction(fourth as OptionModel, optionModel, kind, 16)
                        composer.j0(select)
                    }
                    val onSelect = select as () -> Unit
                    // The number 1849434622 and the composer go to A0.Q_2.f. Its result is
                    // compared with the empty marker, the same way M's result is elsewhere.
                    var idle = A0.Q_2.f(1849434622, composer, false)
                    if (idle === empty) {
                        idle = IndexedCallback(12)
                        composer.j0(idle)
                    }
                    val onIdle = idle as () -> Unit
                    composer.q(false)
                    // third is passed as the last callback, after onSelect and onIdle, and the
                    // four leading nulls with mask 15 are passed as they stand.
                    Controls.actionPanel(null, null, null, null, onSelect, onIdle, third as () -> Unit, composer, 196608, 15)
                }
                return Unit
            }
            9 -> {
                val composer = o as F0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = R0.n_2.b
                    val measurePolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = R0.a_2.d(composer, modifier)
                    val factory = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val setKeyHash = q1.j_2.j
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, materialized)
                    composer.Y(-1224400529)
                    val appModel = second as AppModel
                    val modelChanged = composer.h(appModel)
                    val themeEntry = first as ThemeEntry
                    val entryChanged = modelChanged or composer.j(themeEntry)
                    val stateHolder = third as F0.Z_2<*>
                    val changed = entryChanged or composer.h(stateHolder)
                    var firstAction = composer.M()
                    val empty = F0.k_2.a
                    val dialogState = fourth as F0.W0_2<*>
                    if (changed || firstAction === empty) {
                        // The first theme action uses index 1, the second uses index 2, and both
                        // capture the same dialog state from fourth.
                        firstAction = ThemeAction(appModel, themeEntry, stateHolder, dialogState, 1)
                        composer.j0(firstAction)
                    }
                    val onFirst = firstAction as () -> Unit
                    composer.q(false)
                    MenuItems.item(onFirst, 0.0f, false, false, null, ThemeMenuLabels.firstLabel, composer, 196608, 30)
                    composer.Y(-1224400529)
                    // The second action checks the model, the entry and the state holder, the same
                    // three inputs as the first.
                    val secondChanged = composer.h(appModel) or composer.j(themeEntry) or composer.h(stateHolder)
                    var secondAction = composer.M()
                    if (secondChanged || secondAction === empty) {
                        secondAction = ThemeAction(appModel, themeEntry, stateHolder, dialogState, 2)
                        composer.j0(secondAction)
                    }
                    val onSecond = secondAction as () -> Unit
                    composer.q(false)
                    MenuItems.item(onSecond, 0.0f, false, false, null, ThemeMenuLabels.secondLabel, composer, 196608, 30)
                    composer.q(true)
                }
                return Unit
            }
            10 -> {
                val composer = o as F0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // One row is drawn per list element, and an empty list draws nothing. A
                    // non-Number element fails on the cast, and toInt truncates, so 2.7 becomes 2.
                    for (element in first as List<*>) {
                        val intValue = (element as Number).toInt()
                        composer.Y(-1746271574)
                        val valueState = second as F0.Z_2<*>
                        // The selection action is rebuilt when either state holder or the
                        // element's value changes. Because it sits in the loop, the same Y key is
                        // used once per element.
                        val changed = composer.h(valueState) or composer.f(intValue)
                        val otherState = third as F0.Z_2<*>
                        val bothChanged = changed or composer.h(otherState)
                        var select = composer.M()
                        if (bothChanged || select === F0.k_2.a) {
                            select = kotlinx.serialization.internal.a_2(intValue, valueState, otherState)
                            composer.j0(select)
                        }
                        val onSelect = select as () -> Unit
                        composer.q(false)
                        // The first padding argument is Theme.spacing times 1.5, for example 12
                        // when spacing is 8. The label pairs the element's value with the string
                        // from fourth.
                        A0.O_2.b(onSelect, null, false,
                                androidx.compose.foundation.layout.a_2.a(Theme.spacing * 1.5f, 0.0f, 2), null,
                                N0.i_2.d(2120036617, IndexedLabel(intValue, fourth as String), composer), composer, 199680)
                    }
                }
                return Unit
            }
            11 -> {
                val composer = o as F0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = R0.n_2.b
                    val measurePolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = R0.a_2.d(composer, modifier)
                    val factory = q1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val setKeyHash = q1.j_2.j
                    if (composer.O || composer.M() != keyHash) {
                        A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, materialized)
                    composer.Y(-1746271574)
                    val firstState = first as F0.Z_2<*>
                    val firstChanged = composer.h(firstState)
                    val secondState = second as F0.Z_2<*>
                    val statesChanged = firstChanged or composer.h(secondState)
                    val itemId = third as Long?
                    val changed = statesChanged or composer.h(itemId)
                    var firstAction = composer.M()
                    val empty = F0.k_2.a
                    if (changed || firstAction === empty) {
                        firstAction = StateAction(firstState, secondState, itemId, 1)
                        composer.j0(firstAction)
                    }
                    val onFirst = firstAction as () -> Unit
                    composer.q(false)
                    MenuItems.item(onFirst, 0.0f, false, false, null, ItemLabels.firstLabel, composer, 196608, 30)
                    composer.Y(-922983256)
                    // The second item is drawn only while Features.current.isEnabled() returns
                    // true. Its action also captures the scope read from fourth.
                    if (Features.current.isEnabled()) {
                        composer.Y(-1224400529)
                        val idChanged = composer.h(itemId)
                        val scope = fourth as X8.B_2
                        val secondChanged = idChanged or composer.j(scope) or composer.h(firstState) or composer.h(secondState)
                        var secondAction = composer.M()
                        if (secondChanged || secondAction === empty) {
                            secondAction = ScopedAction(itemId, scope, firstState, secondState)
                            composer.j0(secondAction)
                        }
                        val onSecond = secondAction as () -> Unit
                        composer.q(false)
                        MenuItems.item(onSecond, 0.0f, false, false, null, ItemLabels.secondLabel, composer, 196608, 30)
                    }
                    // This q(false) follows Y(-922983256) whether or not the feature branch ran,
                    // so both paths make the same calls here.
                    composer.q(false)
                    composer.q(true)
                }
                return Unit
            }
            else -> {
                // This branch is reached for any variant outside 0 to 11. first must be a
                // CountdownModel, second and third no-argument callbacks, and fourth a state
                // holder.
                val composer = o as F0.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(1849434622)
                    var remembered = composer.M()
                    val empty = F0.k_2.a
                    val countdownModel = first as CountdownModel
                    // The millisecond state is created from initialMillis() only when M returns
                    // the empty marker. A change of countdown model does not rebuild it here.
                    if (remembered === empty) {
                        remembered = F0.b_2.u(countdownModel.initialMillis())
                        composer.j0(remembered)
                    }
                    val millisState = remembered as F0.Z_2<*>
                    composer.q(false)
                    val millis = (millisState.value as Number).toLong()
                    composer.Y(-1633490746)
                    val modelChanged = composer.j(countdownModel)
                    var effect = composer.M()
                    if (modelChanged || effect === empty) {
                        effect = TickEffect(countdownModel, millisState, null)
                        composer.j0(effect)
                    }
                    val tick = effect as (Any?, Any?) -> Any?
                    composer.q(false)
                    // F0.b_2.f receives the tick lambda and the millis value read just above. The
                    // lambda is rebuilt only when j reports a new model.
                    F0.b_2.f(composer, tick, millis)
                    val text: String
                    // Positive millis are shown as whole seconds by integer division, so 4500
                    // gives 4 and 999 gives 0 with the seconds format. Zero or negative millis
                    // show the no-time label instead. The value is read again from the state
                    // rather than from millis.
                    if ((millisState.value as Number).toLong() > 0L) {
                        composer.Y(-1964577610)
                        text = W3.a_2.Y(Res.secondsFormat, arrayOf<Any?>((millisState.value as Number).toLong() / 1000), composer)
                    } else {
                        composer.Y(-1964575205)
                        text = W3.a_2.X(Res.noTimeLabel, composer)
                    }
                    composer.q(false)
                    composer.Y(-1633490746)
                    val modelChangedAgain = composer.j(countdownModel)
                    var change = composer.M()
                    if (modelChangedAgain || change === empty) {
                        // The change callback captures the model and the millis state, and it is
                        // rebuilt only when j reports a new model.
                        change = TimerCallback(countdownModel, millisState, 4)
                        composer.j0(change)
                    }
                    val onChange = change as (Any?) -> Unit
                    composer.q(false)
                    composer.Y(-1746271574)
                    val modelChangedForFirst = composer.j(countdownModel)
                    val callback = third as () -> Unit
                    val changed = modelChangedForFirst or composer.h(callback)
                    var firstAction = composer.M()
                    val visibleState = fourth as F0.Z_2<*>
                    // Both timer actions capture visibleState from fourth, while their rebuild
                    // checks cover only the model and callbacks. The first uses tag 26 with the
                    // model and third, and the second uses tag 27 with third and second.
                    if (changed || firstAction === empty) {
                        firstAction = TripleAction(countdownModel, callback, visibleState, 26)
                        composer.j0(firstAction)
                    }
                    val onFirst = firstAction as () -> Unit
                    composer.q(false)
                    composer.Y(-1746271574)
                    val callbackChanged = composer.h(callback)
                    val otherCallback = second as () -> Unit
                    val bothChanged = callbackChanged or composer.h(otherCallback)
                    var secondAction = composer.M()
                    if (bothChanged || secondAction === empty) {
                        secondAction = TripleAction(callback, otherCallback, visibleState, 27)
                        composer.j0(secondAction)
                    }
                    val onSecond = secondAction as () -> Unit
                    composer.q(false)
                    // The text, the change callback and both actions passed here are all taken
                    // from this pass, after the millis state was read.
                    TimerControls.timerRow(text, onChange, onFirst, onSecond, composer, 0)
                }
                return Unit
            }
        }
    }
}
