/*
 * Builds settings screen content as a two-argument function object whose behaviour depends on
 * which constructor made it. Each constructor fixes kind and fills the same five untyped fields
 * with different meanings, and invoke casts them back according to kind. Kind 0 draws the main
 * section through renderSection and renderActions, then the ChatInputBar footer, either split
 * across a row or stacked in one column. Kind 1 hands an expanded flag and a dismiss toggle to
 * model.a, and kind 2 emits one clickable row per pair. Callbacks are kept from composer.M() and
 * rebuilt only when their inputs report a change or the marker F0.k_2.a comes back.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.chat.ui2

import app.actions.ScopeAction
import app.commands.SettingsAction
import app.dimens.Dimens
import app.handlers.ScopeHandler
import app.lists.CallbackAction
import app.lists.PairRowContent
import app.model.AppSettings
import app.model.ChatEntry
import app.model.ScopedSettingsCallback
import app.platform.Orientation
import app.platform.Platform
import app.platform.PlatformUi
import app.resources.AppResources
import app.rows.ActiveItemContent
import app.widgets.Widgets
import F0.*
import A0.*
import m0.*
import R0.f

/**
 * Composable content with three variants selected by [kind]:
 * 0 renders the main section, 1 a menu bound to a boolean state, 2 one item per pair.
 */
class SettingsContent : (Any?, Any?) -> Any? {
    /**
     * Set to 1, 0 or 2 by the constructor used; invoke has explicit branches for 0 and 1, and
     * every other value takes the pair-list branch.
     */
    val kind: Int
    /**
     * Passed unchanged to child content: into renderSection and renderActions for kind 0, into
     * u9.l.E for kind 1, and into each PairRowContent for kind 2.
     */
    val timestamp: Long
    /**
     * Holds the u0.f_2 for kind 1, the AppSettings for kind 0 and the pair list for kind 2; owner,
     * callback, model and label also change meaning per kind, so every cast in invoke holds only
     * for the matching kind.
     */
    val source: Any?
    val owner: Any?
    val callback: Any?
    val model: Any?
    val label: Any?

    constructor(timestamp: Long, source: u0.f_2, owner: R0.q_2, callback: F0.Z_2<Boolean>, model: A0.M0_2, label: N0.d_2) {
        // Kind 1: callback is the boolean state read as the expanded flag and toggled on dismiss,
        // model is the object whose a() receives it, and label is wrapped as the content.
        this.kind = 1
        this.timestamp = timestamp
        this.source = source
        this.owner = owner
        this.callback = callback
        this.model = model
        this.label = label
    }

    constructor(
        source: AppSettings,
        owner: a9.C_2,
        callback: (Any?) -> Any?,
        model: F0.W0_2<List<Any?>>,
        timestamp: Long,
        label: F0.W0_2<List<ChatEntry>>
    ) {
        // Kind 0: owner is the scope behind every scoped action, callback is the footer callback,
        // model holds the entries list and label holds the chat entries.
        this.kind = 0
        this.source = source
        this.owner = owner
        this.callback = callback
        this.model = model
        this.timestamp = timestamp
        this.label = label
    }

    /**
     * Kind 2: the pair list goes to source, the holder of the selected value to model, the state
     * handed to each PairSelectAction to owner, and the row text to label.
     */
    constructor(list: List<Any?>, model: F0.W0_2<Any?>, callback: (Any?) -> Any?, state: F0.Z_2<Any?>, label: String, timestamp: Long) {
        this.kind = 2
        this.source = list
        this.model = model
        this.callback = callback
        this.owner = state
        this.label = label
        this.timestamp = timestamp
    }

    /**
     * Every branch casts p1 to the composer and p2 to a Number, and calls only composer.S() when
     * the low two bits of p2 equal 2 and composer.C() returns true. For example p2 = 6 gives 6 and
     * 3 = 2, so the body can be skipped, while p2 = 7 gives 3 and always runs it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    composer.Y(5004770)
                    val settings = source as AppSettings
                    // The SettingsCallback is reused unless composer.h(settings) returns true or
                    // the stored value is the marker; then a new one is built and passed to j0, so
                    // one instance lasts while the same settings arrive.
                    val settingsChanged = composer.h(settings)
                    var rememberedCallback = composer.M()
                    val emptyMarker = F0.k_2.a
                    if (settingsChanged || rememberedCallback === emptyMarker) {
                        rememberedCallback = SettingsCallback(settings, 0)
                        composer.j0(rememberedCallback)
                    }
                    val settingsCallback = rememberedCallback as (Any?) -> Any?
                    var rememberedConnected = A0.Q_2.f(1849434622, composer, false)
                    if (rememberedConnected === emptyMarker) {
                        rememberedConnected = settings.connected
                        composer.j0(rememberedConnected)
                    }
                    val connectedState = rememberedConnected as F0.Z_2<Boolean>
                    composer.q(false)
                    // disabled follows the connected state and is passed to the section, the
                    // actions and every entry row below.
                    val disabled = connectedState.value == false
                    composer.Y(-1746271574)
                    val scope = owner as a9.C_2
                    // The entry action is rebuilt when any of the three checks returns true;
                    // Kotlin's or, unlike ||, evaluates all three every time.
                    val actionChanged = composer.j(scope) or composer.h(settings) or composer.h(settingsCallback)
                    var rememberedAction = composer.M()
                    if (actionChanged || rememberedAction === emptyMarker) {
                        rememberedAction = ScopedSettingsCallback(11, scope, settingsCallback, settings, false)
                        composer.j0(rememberedAction)
                    }
                    val entryAction = rememberedAction as (Any?) -> Any?
                    composer.q(false)
                    val compact = Platform.current.isCompact()
                    val start = R0.c_2.e0
                    val modifierBase = R0.n_2.b
                    val footerCallback = callback as (Any?) -> Any?
                    // Outside compact layouts and portrait mode the footer gets its own column
                    if (!compact && PlatformUi.orientation() != Orientation.PORTRAIT) {
                        composer.Y(153367908)
                        val top = m0.l.c
                        val columnPolicy = m0.w_2.a(top, start, composer, 0)
                        // Every layout node here takes the same steps: read P and n(), build the
                        // modifier through R0.a_2.d, call c0, then m(nodeFactory) when O is true
                        // or m0() otherwise, then store policy, locals and modifier through
                        // F0.b_2.z. The hash is written only when O is true or M() differs from
                        // it.
                        val columnHash = composer.P
                        val columnLocals = composer.n()
                        val columnModifier = R0.a_2.d(composer, modifierBase)
                        val nodeFactory = q1.j_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        val setPolicy = q1.j_2.g
                        F0.b_2.z(composer, setPolicy, columnPolicy)
                        val setLocals = q1.j_2.f
                        F0.b_2.z(composer, setLocals, columnLocals)
                        val setHash = q1.j_2.j
                        if (composer.O || composer.M() != columnHash) {
                            A0.Q_2.o(columnHash, composer, columnHash, setHash)
                        }
                        val setModifier = q1.j_2.d
                        F0.b_2.z(composer, setModifier, columnModifier)
                        val sectionSettings = source as AppSettings
                        val sectionScope = owner as a9.C_2
                        val entriesState = model as F0.W0_2<List<Any?>>
                        val sectionTimestamp = timestamp
                        val chatEntriesState = label as F0.W0_2<List<ChatEntry>>
                        // Called in the outer column before the row is opened, so the section sits
                        // above both boxes.
                        renderSection(sectionSettings, sectionScope, entryAction, disabled, entriesState, sectionTimestamp, chatEntriesState, composer)
                        val rowPolicy = m0.p0_2.a(m0.l.a, R0.c_2.b0, composer, 0)
                        val rowHash = composer.P
                        val rowLocals = composer.n()
                        val rowModifier = R0.a_2.d(composer, modifierBase)
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        F0.b_2.z(composer, setPolicy, rowPolicy)
                        F0.b_2.z(composer, setLocals, rowLocals)
                        if (composer.O || composer.M() != rowHash) {
                            A0.Q_2.o(rowHash, composer, rowHash, setHash)
                        }
                        F0.b_2.z(composer, setModifier, rowModifier)
                        val rowScope = m0.s0_2.a_3
                        // Both boxes get identical rowScope.a arguments (modifierBase, 1.0f,
                        // true), so neither side is weighted differently from the other.
                        val leftWeight = rowScope.a(modifierBase, 1.0f, true)
                        val topStart = R0.c_2.S
                        val leftBoxPolicy = m0.q_2.d(topStart, false)
                        val leftBoxHash = composer.P
                        val leftBoxLocals = composer.n()
                        val leftBoxModifier = R0.a_2.d(composer, leftWeight)
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        F0.b_2.z(composer, setPolicy, leftBoxPolicy)
                        F0.b_2.z(composer, setLocals, leftBoxLocals)
                        if (composer.O || composer.M() != leftBoxHash) {
                            A0.Q_2.o(leftBoxHash, composer, leftBoxHash, setHash)
                        }
                        F0.b_2.z(composer, setModifier, leftBoxModifier)
                        val leftColumnPolicy = m0.w_2.a(top, start, composer, 0)
                        val leftColumnHash = composer.P
                        val leftColumnLocals = composer.n()
                        val leftColumnModifier = R0.a_2.d(composer, modifierBase)
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        F0.b_2.z(composer, setPolicy, leftColumnPolicy)
                        F0.b_2.z(composer, setLocals, leftColumnLocals)
                        if (composer.O || composer.M() != leftColumnHash) {
                            A0.Q_2.o(leftColumnHash, composer, leftColumnHash, setHash)
                        }
                        F0.b_2.z(composer, setModifier, leftColumnModifier)
                        renderActions(sectionSettings, settingsCallback, disabled, sectionScope, chatEntriesState, sectionTimestamp, entryAction, composer)
                        // Each q(true) matches one c0 opened above, innermost first: here the left
                        // column, then the left box. The six c0 calls in this branch meet six
                        // q(true) calls, so adding or removing a node needs a matching change.
                        composer.q(true)
                        composer.q(true)
                        u9.l.v(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                        val rightWeight = rowScope.a(modifierBase, 1.0f, true)
                        val rightBoxPolicy = m0.q_2.d(topStart, false)
                        val rightBoxHash = composer.P
                        val rightBoxLocals = composer.n()
                        val rightBoxModifier = R0.a_2.d(composer, rightWeight)
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        F0.b_2.z(composer, setPolicy, rightBoxPolicy)
                        F0.b_2.z(composer, setLocals, rightBoxLocals)
                        if (composer.O || composer.M() != rightBoxHash) {
                            A0.Q_2.o(rightBoxHash, composer, rightBoxHash, setHash)
                        }
                        F0.b_2.z(composer, setModifier, rightBoxModifier)
                        val rightColumnPolicy = m0.w_2.a(top, start, composer, 0)
                        val rightColumnHash = composer.P
                        val rightColumnLocals = composer.n()
                        val rightColumnModifier = R0.a_2.d(composer, modifierBase)
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        F0.b_2.z(composer, setPolicy, rightColumnPolicy)
                        F0.b_2.z(composer, setLocals, rightColumnLocals)
                        if (composer.O || composer.M() != rightColumnHash) {
                            A0.Q_2.o(rightColumnHash, composer, rightColumnHash, setHash)
                        }
                        F0.b_2.z(composer, setModifier, rightColumnModifier)
                        // The footer goes into the right column and gets the same scope and footer
                        // callback as in the narrow branch.
                        ChatInputBar.footer(sectionScope, footerCallback, composer, 0)
                        // These four close, in order, the right column, the right box, the row and
                        // the outer column; q(false) then closes the group opened by Y(153367908).
                        composer.q(true)
                        composer.q(true)
                        composer.q(true)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        // Narrow branch: section, actions and footer are stacked in a single
                        // column in that order, with one c0 matched by one q(true).
                        composer.Y(153153822)
                        val columnPolicy = m0.w_2.a(m0.l.c, start, composer, 0)
                        val columnHash = composer.P
                        val columnLocals = composer.n()
                        val columnModifier = R0.a_2.d(composer, modifierBase)
                        val nodeFactory = q1.j_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        F0.b_2.z(composer, q1.j_2.g, columnPolicy)
                        F0.b_2.z(composer, q1.j_2.f, columnLocals)
                        val setHash = q1.j_2.j
                        if (composer.O || composer.M() != columnHash) {
                            A0.Q_2.o(columnHash, composer, columnHash, setHash)
                        }
                        F0.b_2.z(composer, q1.j_2.d, columnModifier)
                        val sectionSettings = source as AppSettings
                        val sectionScope = owner as a9.C_2
                        val entriesState = model as F0.W0_2<List<Any?>>
                        val sectionTimestamp = timestamp
                        val chatEntriesState = label as F0.W0_2<List<ChatEntry>>
                        renderSection(sectionSettings, sectionScope, entryAction, disabled, entriesState, sectionTimestamp, chatEntriesState, composer)
                        renderActions(sectionSettings, settingsCallback, disabled, sectionScope, chatEntriesState, sectionTimestamp, entryAction, composer)
                        ChatInputBar.footer(sectionScope, footerCallback, composer, 0)
                        composer.q(true)
                        composer.q(false)
                    }
                }
            }
            1 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // The background modifier combines R0.n_2.b sized with 200f and a value read
                    // through composer.l(A0.W_2.a).
                    val background = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.s(R0.n_2.b, 200f, 0.0f, 2),
                        (composer.l(A0.W_2.a) as A0.U_2).k(), Y0.J_2.a
                    )
                    val scrollState = source as u0.f_2
                    // The chain is the background, then u9.l.E with 1, timestamp and the u0.f_2
                    // from source, then owner appended through f.
                    val modifier = u9.l.E(background, 1, timestamp, scrollState).f(owner as R0.q_2)
                    val expandedState = callback as F0.Z_2<Boolean>
                    // The flag handed to model.a is the value read here during this invoke.
                    val expanded: Boolean = expandedState.value
                    composer.Y(5004770)
                    val stateChanged = composer.h(expandedState)
                    var rememberedDismiss = composer.M()
                    // StateToggle is rebuilt only when composer.h(expandedState) returns true or
                    // the marker comes back, so a new state object always gets its own toggle.
                    if (stateChanged || rememberedDismiss === F0.k_2.a) {
                        rememberedDismiss = StateToggle(expandedState, 17)
                        composer.j0(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as () -> Any?
                    composer.q(false)
                    val content = N0.i_2.d(2083325728, WrappedContent(label as N0.d_2, 1), composer)
                    (model as A0.M0_2).a(expanded, onDismiss, modifier, null, content, composer, 24576)
                }
            }
            else -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // One row per pair, compared only by first against model.value. With
                    // model.value "a" and pairs ("a", 1) and ("b", 2), only the first row is
                    // selected; pairs sharing a first value are all selected.
                    for (pair in source as List<Pair<*, *>>) {
                        val selected = pair.first == (model as F0.W0_2<Any?>).value
                        // The group and the remembered click sit inside the loop, so each pair
                        // gets its own slot; the click is rebuilt when composer.h(onSelect) or
                        // composer.j(pair) returns true.
                        composer.Y(-1746271574)
                        val onSelect = callback as (Any?) -> Any?
                        val changed = composer.h(onSelect) or composer.j(pair)
                        var rememberedClick = composer.M()
                        if (changed || rememberedClick === F0.k_2.a) {
                            // Each click action carries the select callback, its own pair and the
                            // state kept in owner.
                            rememberedClick = PairSelectAction(onSelect, pair, owner as F0.Z_2<Any?>, 8)
                            composer.j0(rememberedClick)
                        }
                        val onClick = rememberedClick as () -> Any?
                        composer.q(false)
                        // Every row uses Dimens.padding * 1.5f as its first padding value and
                        // receives the same label String, its pair and its own selected flag.
                        A0.O_2.b(
                            onClick, null, false,
                            androidx.compose.foundation.layout.a_2.a(Dimens.padding * 1.5f, 0.0f, 2), null,
                            N0.i_2.d(-2017937571, PairRowContent(pair, label as String, selected, timestamp), composer), composer, 199680
                        )
                    }
                }
            }
        }
        return Unit
    }

    companion object {
        /**
         * Draws the entries strip only when the entries list is not empty, then exactly one of
         * three: every chat entry on large platforms, a card for the active item when it is not
         * null, or nothing. Selection and activeItem are stored only on the pass that sees the
         * marker, so later AppSettings values do not replace them.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun renderSection(
            settings: AppSettings,
            scope: a9.C_2,
            onAction: (Any?) -> Any?,
            disabled: Boolean,
            entries: F0.W0_2<List<Any?>>,
            timestamp: Long,
            chatEntries: F0.W0_2<List<ChatEntry>>,
            composer: F0.o_2
        ) {
            composer.Y(-499372895)
            composer.Y(1138987257)
            val spacing = ChatInputBar.spacing
            // The check reads entries.value directly, so an empty list skips the selection lookup
            // and the three scope actions entirely.
            val empty = (entries.value as List<*>).isEmpty()
            val emptyMarker = F0.k_2.a
            if (!empty) {
                composer.Y(1849434622)
                var rememberedSelection = composer.M()
                if (rememberedSelection === emptyMarker) {
                    rememberedSelection = settings.selection
                    composer.j0(rememberedSelection)
                }
                val selectionState = rememberedSelection as F0.Z_2<*>
                composer.q(false)
                // Picking applies only while nothing is selected
                val picking = selectionState.value == null && settings.pickingEnabled.value == true
                val entryList = entries.value
                composer.Y(5004770)
                // The clear action, pair handler and scope callback are each cached against
                // composer.j(scope) alone, so a new scope rebuilds all three.
                val clearChanged = composer.j(scope)
                var rememberedClear = composer.M()
                if (clearChanged || rememberedClear === emptyMarker) {
                    rememberedClear = ScopeAction(scope, 3)
                    composer.j0(rememberedClear)
                }
                val clearAction = rememberedClear as () -> Any?
                composer.q(false)
                composer.Y(5004770)
                val handlerChanged = composer.j(scope)
                var rememberedHandler = composer.M()
                if (handlerChanged || rememberedHandler === emptyMarker) {
                    rememberedHandler = ScopeHandler(scope, 4)
                    composer.j0(rememberedHandler)
                }
                val pairHandler = rememberedHandler as (Any?, Any?) -> Any?
                composer.q(false)
                composer.Y(5004770)
                val callbackChanged = composer.j(scope)
                var rememberedCallback = composer.M()
                if (callbackChanged || rememberedCallback === emptyMarker) {
                    rememberedCallback = ScopeCallback(scope, 0)
                    composer.j0(rememberedCallback)
                }
                val scopeCallback = rememberedCallback as (Any?) -> Any?
                composer.q(false)
                ChatInputBar.entries(picking, entryList, clearAction, pairHandler, scopeCallback, composer, 0)
            }
            // activeItem is cached like selection, against the marker only.
            var rememberedActive = A0.Q_2.f(1849434622, composer, false)
            if (rememberedActive === emptyMarker) {
                rememberedActive = settings.activeItem
                composer.j0(rememberedActive)
            }
            val activeState = rememberedActive as F0.Z_2<*>
            composer.q(false)
            val active = activeState.value
            // Large platforms list all chat entries, without any hidden filter, and ignore the
            // active item; elsewhere the card shows only when active is not null.
            if (Platform.current.isLarge()) {
                composer.Y(949768143)
                val modifierBase = R0.n_2.b
                val gap = ChatInputBar.spacing
                // The column is padded with gap and with gap - Dimens.small - 3, both taken from
                // ChatInputBar.spacing.
                val padded = androidx.compose.foundation.layout.a_2.p(modifierBase, 0.0f, gap, 0.0f, gap - Dimens.small - 3, 5)
                val columnPolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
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
                F0.b_2.z(composer, q1.j_2.g, columnPolicy)
                F0.b_2.z(composer, q1.j_2.f, columnLocals)
                val setHash = q1.j_2.j
                if (composer.O || composer.M() != columnHash) {
                    A0.Q_2.o(columnHash, composer, columnHash, setHash)
                }
                F0.b_2.z(composer, q1.j_2.d, columnModifier)
                EntryList.items(chatEntries.value, timestamp, disabled, onAction, composer, 0)
                composer.q(true)
                composer.q(false)
            } else if (active != null) {
                composer.Y(950162370)
                val height = 80f
                val contentPadding = androidx.compose.foundation.layout.a_2.b(16f, 0.0f, Dimens.padding, 0.0f, 10)
                composer.Y(-1633490746)
                // The card click is rebuilt when onAction or the active item changes, so it always
                // targets the item currently shown.
                val clickChanged = composer.h(onAction) or composer.j(active)
                var rememberedClick = composer.M()
                if (clickChanged || rememberedClick === emptyMarker) {
                    rememberedClick = ItemClickAction(0, onAction, active)
                    composer.j0(rememberedClick)
                }
                val onClick = rememberedClick as () -> Any?
                composer.q(false)
                // The card gets height 80f, the 16f padding built above and the disabled flag; its
                // content shows the active item with the timestamp.
                Widgets.itemCard(
                    onClick, height, disabled, false, contentPadding,
                    N0.i_2.d(74237057, ActiveItemContent(active, timestamp, disabled), composer), composer, 221232, 8
                )
                composer.q(false)
            } else {
                // The third path still opens and closes its own group, so each of the three paths
                // has one Y matched by one q(false).
                composer.Y(950407425)
                composer.q(false)
            }
            composer.q(false)
        }

        /**
         * Draws the account row, the options row, on compact platforms the chat entries whose user
         * is not hidden, and a session row chosen by AppSettings.hasSession. The account action
         * comes from calling onNavigate on every invoke, while the options and session actions are
         * cached through composer.M().
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun renderActions(
            settings: AppSettings,
            onNavigate: (Any?) -> Any?,
            disabled: Boolean,
            scope: a9.C_2,
            chatEntries: F0.W0_2<List<ChatEntry>>,
            timestamp: Long,
            onAction: (Any?) -> Any?,
            composer: F0.o_2
        ) {
            composer.Y(-1056537471)
            val accountIcon = O8.b_2.K(AppResources.accountIcon, composer)
            // The label depends only on whether account.value is null: null gives
            // accountMissingLabel, anything else accountPresentLabel. onNavigate runs right here
            // and its result is cast to the click action.
            ChatInputBar.menuRow(
                accountIcon,
                PlatformUi.text(if (settings.account.value != null) AppResources.accountPresentLabel else AppResources.accountMissingLabel),
                onNavigate(SettingsRoute.account) as () -> Any?, disabled, composer, 0, 0
            )
            val optionsIcon = O8.b_2.K(AppResources.optionsIcon, composer)
            val optionsLabel = W3.a_2.X(AppResources.optionsLabel, composer)
            composer.Y(-1720208976)
            val emptyMarker = F0.k_2.a
            val optionsClick: (() -> Any?)?
            if (disabled) {
                optionsClick = null
            } else {
                composer.Y(5004770)
                val navigateChanged = composer.h(onNavigate)
                var rememberedOptions = composer.M()
                if (navigateChanged || rememberedOptions === emptyMarker) {
                    rememberedOptions = CallbackAction(3, onNavigate)
                    composer.j0(rememberedOptions)
                }
                optionsClick = rememberedOptions as () -> Any?
                composer.q(false)
            }
            composer.q(false)
            ChatInputBar.menuRow(optionsIcon, optionsLabel, optionsClick, disabled, composer, 0, 0)
            composer.Y(-1720201654)
            // On compact platforms, entries whose user.hidden is true are dropped after A0.l0_2.e.
            // With three entries and one hidden, two rows are drawn; if none remain, no column is
            // created.
            if (Platform.current.isCompact()) {
                val modifierBase = R0.n_2.b
                A0.l0_2.e(androidx.compose.foundation.layout.a_2.l(modifierBase, Dimens.padding), 0L, 0.0f, 0.0f, composer, 6, 14)
                val allEntries: Iterable<ChatEntry> = chatEntries.value
                val visible = ArrayList<ChatEntry>()
                for (entry in allEntries) {
                    if (!entry.user.hidden) {
                        visible.add(entry)
                    }
                }
                if (!visible.isEmpty()) {
                    val padded = androidx.compose.foundation.layout.a_2.n(modifierBase, 0.0f, Dimens.small, 1)
                    val columnPolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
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
                    F0.b_2.z(composer, q1.j_2.g, columnPolicy)
                    F0.b_2.z(composer, q1.j_2.f, columnLocals)
                    val setHash = q1.j_2.j
                    if (composer.O || composer.M() != columnHash) {
                        A0.Q_2.o(columnHash, composer, columnHash, setHash)
                    }
                    F0.b_2.z(composer, q1.j_2.d, columnModifier)
                    EntryList.items(visible, timestamp, disabled, onAction, composer, 0)
                    composer.q(true)
                }
            }
            composer.q(false)
            // With a session, the row uses ScopeAction(scope, 4) cached on scope and is passed
            // false instead of disabled. Without one, it uses SettingsAction(settings, 8) cached
            // on settings and follows disabled.
            val hasSession = AppSettings.hasSession(composer)
            val sessionIcon = AppResources.sessionIcon
            if (hasSession) {
                composer.Y(-1786079117)
                val icon = O8.b_2.K(sessionIcon, composer)
                val sessionLabel = PlatformUi.text(AppResources.sessionActiveLabel)
                composer.Y(5004770)
                val scopeChanged = composer.j(scope)
                var rememberedSession = composer.M()
                if (scopeChanged || rememberedSession === emptyMarker) {
                    rememberedSession = ScopeAction(scope, 4)
                    composer.j0(rememberedSession)
                }
                val sessionClick = rememberedSession as () -> Any?
                composer.q(false)
                ChatInputBar.menuRow(icon, sessionLabel, sessionClick, false, composer, 0, 8)
                composer.q(false)
            } else {
                composer.Y(-1785432333)
                val icon = O8.b_2.K(sessionIcon, composer)
                val sessionLabel = W3.a_2.X(AppResources.sessionInactiveLabel, composer)
                composer.Y(5004770)
                val settingsChanged = composer.h(settings)
                var rememberedSession = composer.M()
                if (settingsChanged || rememberedSession === emptyMarker) {
                    rememberedSession = SettingsAction(settings, 8)
                    composer.j0(rememberedSession)
                }
                val sessionClick = rememberedSession as () -> Any?
                composer.q(false)
                ChatInputBar.menuRow(icon, sessionLabel, sessionClick, disabled, composer, 0, 0)
                composer.q(false)
            }
            // Closes the group opened by Y(-1056537471) at the top, after both session paths have
            // closed their own groups.
            composer.q(false)
        }
    }
}
