/*
 * Draws one chat item's action area from a composer and an Int change mask. It picks a layout from
 * the item's chatInfo and the constructor's state holders, checking in this order: an enabled link
 * on a LinkedChatItemInfo, the isLoading flag, a pending request on a DirectChatItemInfo, an
 * active contact's invite, the contact's connection, and otherwise a plain header-and-content row.
 * Branches that need a click handler get a LaunchAction built from the same state holders and
 * stored through the composer. The stored one is reused until a checked input changes. The drawing
 * itself is done by ListStateUtils, InviteView and ConnectionView.
 */
package app.chat.ui

import app.model.AccountRepository
import app.model.AppSettings
import app.model.Album as ChatItem
import app.model.DirectChatItemInfo
import app.model.LinkedChatItemInfo
import app.ui.AppDispatchers
import app.constants2.ConstantRegistry
import app.compose.ComposerSteps
import app.theme.ThemeUtils
import app.resources.ResolverHelper
import app.chat.invite.InviteView
import app.chat.connection.ConnectionView
import F0.*
import A0.*

class ContentRenderer(
    val item: ChatItem,
    val state: F0.Z_2<Any?>,
    val expandedIds: MutableSet<Any>,
    val navigator: AppSettings,
    val callbacks: AccountRepository,
    val titleState: F0.Z_2<String?>,
    val subtitleState: F0.Z_2<String?>,
    val iconState: F0.Z_2<Any?>,
    val tintState: F0.Z_2<Int>,
    val colors: B1.O_2,
    val showHeader: Boolean,
    val isLoading: F0.Z_2<Boolean>,
    val itemId: Long?,
    val selectedState: F0.Z_2<Any?>,
    val enabledState: F0.Z_2<Boolean>,
    val errorState: F0.Z_2<String?>,
    val compact: Boolean,
    val expanded: Boolean,
    val footerState: F0.Z_2<Int>,
    val pagerState: W0.r_2,
    val contentState: F0.Z_2<Any?>,
    val onAction: (() -> Unit)?,
) : (F0.o_2, Int) -> Unit {
    override fun invoke(composer: F0.o_2, changed: Int) {
        // Nothing below runs, and only composer.S() is called, when two things hold: the low two
        // bits of changed equal 2 (changed = 6 gives 6 and 3 = 2), and composer.C() returns true.
        // A mask such as 1 or 3, or a false result from composer.C(), goes through the full
        // selection.
        if ((changed and 3) == 2 && composer.C()) {
            composer.S()
        } else {
            // The same call opens every path that is not skipped, and the loading layout repeats
            // it between its header row and its actions row.
            A0.l0_2.e(null, 0L, 0f, 0f, composer, 0, 15)
            val chatInfo = item.chatInfo
            val isLinked = chatInfo is LinkedChatItemInfo
            // Each composer.M() result below is compared with emptyMarker. A result equal to it
            // forces a new LaunchAction even when no input check reports a change.
            val emptyMarker = F0.k_2.a
            // isLinked guards the cast, and the smart cast it gives carries into the nested
            // branches, so chatInfo.link is read without another cast. A LinkedChatItemInfo whose
            // link is not enabled falls through to the same loading, request and plain-row checks
            // as any other item.
            if (isLinked && (chatInfo as LinkedChatItemInfo).link.enabled) {
                composer.Y(-1113216656)
                // With no link target the item shows a single action button with the prompt text
                // and icon. With a target it shows the full action panel with linkedIcon.
                if (chatInfo.link.target == null) {
                    composer.Y(-1113166188)
                    val text = W3.a_2.X(ConstantRegistry.linkPromptText, composer)
                    val icon = ConstantRegistry.linkPromptIcon
                    // The click handler is remembered and rebuilt when any captured input changes.
                    composer.Y(-1224400529)
                    // Kotlin's or on Booleans does not short-circuit, so every composer.h and
                    // composer.j call runs on each pass, even after one reports a change.
                    // expandedIds and callbacks are checked with composer.j and the rest with
                    // composer.h. The same ten inputs are checked before every LaunchAction in
                    // this method.
                    val stateChanged = composer.h(state) or composer.j(expandedIds)
                    val anyChanged = composer.h(item) or stateChanged or composer.h(navigator) or composer.j(callbacks) or
                        composer.h(titleState) or composer.h(subtitleState) or composer.h(iconState) or
                        composer.h(tintState) or composer.h(colors)
                    // remembered is kept as returned by composer.M() unless a check reported a
                    // change or it equals emptyMarker.
                    var remembered = composer.M()
                    if (anyChanged || remembered == emptyMarker) {
                        // The leading literal is the only argument that differs among the four
                        // twelve-argument LaunchAction calls in this method (1 here, then 2, 4 and
                        // 5). The other eleven arguments keep the same order in all four.
                        remembered = LaunchAction(
                            1,
                            colors,
                            state,
                            selectedState,
                            tintState,
                            titleState,
                            subtitleState,
                            iconState,
                            item,
                            callbacks,
                            navigator,
                            expandedIds
                        )
                        // Only a newly built handler goes to composer.j0; a reused one is not
                        // written again.
                        composer.j0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.q(false)
                    // actionButton receives only state, the resolved text, the icon and the
                    // handler. The other state holders reach it only through what the handler
                    // captured.
                    ListStateUtils.actionButton(state, text, icon, onClick, composer)
                    composer.q(false)
                } else {
                    composer.Y(-1112932448)
                    // linkedIcon is the only value specific to this branch. Everything else passed
                    // to actionPanel is the constructor's own fields, in the same order as the
                    // unaccepted-request panel further down.
                    val icon = ConstantRegistry.linkedIcon
                    composer.Y(-1224400529)
                    val stateChanged = composer.h(state) or composer.j(expandedIds)
                    val anyChanged = composer.h(item) or stateChanged or composer.h(navigator) or composer.j(callbacks) or
                        composer.h(titleState) or composer.h(subtitleState) or composer.h(iconState) or
                        composer.h(tintState) or composer.h(colors)
                    var remembered = composer.M()
                    if (anyChanged || remembered == emptyMarker) {
                        remembered = LaunchAction(
                            2,
                            colors,
                            state,
                            selectedState,
                            tintState,
                            titleState,
                            subtitleState,
                            iconState,
                            item,
                            callbacks,
                            navigator,
                            expandedIds
                        )
                        composer.j0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.q(false)
                    // actionPanel gets nearly every constructor field, including compact, expanded
                    // and pagerState. Of the fields, only contentState, onAction and itemId are
                    // left out.
                    ListStateUtils.actionPanel(
                        state,
                        item,
                        navigator,
                        enabledState,
                        errorState,
                        isLoading,
                        callbacks,
                        expandedIds,
                        titleState,
                        subtitleState,
                        iconState,
                        tintState,
                        colors,
                        selectedState,
                        compact,
                        expanded,
                        footerState,
                        pagerState,
                        showHeader,
                        icon,
                        onClick,
                        composer
                    )
                    composer.q(false)
                }
                composer.q(false)
            } else {
                // isLoading is read once per call. While it is true, the request, invite and
                // connection checks are never reached, so a loading item never shows those views.
                val loading = isLoading.value as Boolean
                // topAlignment and baseModifier are shared by the loading layout's actions row and
                // by the plain row in the final branch.
                val topAlignment = R0.c_2.d0
                val baseModifier = R0.n_2.b
                // The loading layout nests three nodes: an outer one built from columnPolicy, a
                // header row holding an icon and the loading text, and an actions row holding
                // ListStateUtils.header and ListStateUtils.content.
                if (loading) {
                    composer.Y(-1112668669)
                    val columnPolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
                    // Each node is set up in a fixed order. The steps are: compute its policy,
                    // read composer.P and composer.n(), build its modifier with R0.a_2.d, and call
                    // composer.c0(). Next comes composer.m(nodeFactory) when composer.O is true,
                    // or composer.m0() otherwise. Last, policy, locals and modifier are applied
                    // through F0.b_2.z with the q1.j_2 setters. The header row, actions row and
                    // plain row each repeat this order with their own policy, hash and modifier.
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = R0.a_2.d(composer, baseModifier)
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
                    val setHash = q1.j_2.j
                    // A0.Q_2.o runs when composer.O is true or the stored value differs from
                    // columnHash. It is skipped only when composer.O is false and the stored value
                    // equals the hash.
                    if (composer.O || composer.M() != columnHash) {
                        A0.Q_2.o(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = q1.j_2.d
                    F0.b_2.z(composer, setModifier, columnModifier)
                    val headerTextRes = ConstantRegistry.loadingHeaderText
                    val dispatcher = AppDispatchers.dispatcher
                    // The other texts go through W3.a_2.X with the composer, but the loading
                    // header text is resolved by ResolverHelper.resolve without it.
                    val headerText = ResolverHelper.resolve(headerTextRes)
                    composer.Y(1996567236)
                    val headerRowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.e(baseModifier, 60f),
                            1f
                        ),
                        ThemeUtils.horizontalPadding,
                        0f,
                        2
                    )
                    val centerAlignment = R0.c_2.c0
                    val startArrangement = m0.l.a
                    // The header row passes centerAlignment, while the actions row and the plain
                    // row pass topAlignment. All three pass 48 as the last argument.
                    val headerRowPolicy = m0.p0_2.a(startArrangement, centerAlignment, composer, 48)
                    val headerRowHash = composer.P
                    val headerRowLocals = composer.n()
                    val headerRowMaterialized = R0.a_2.d(composer, headerRowModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, headerRowPolicy)
                    F0.b_2.z(composer, setLocals, headerRowLocals)
                    if (composer.O || composer.M() != headerRowHash) {
                        A0.Q_2.o(headerRowHash, composer, headerRowHash, setHash)
                    }
                    F0.b_2.z(composer, setModifier, headerRowMaterialized)
                    // The icon is drawn by A0.d1_2.a at iconSize (20f) with a colour read from
                    // composer.l(A0.W_2.a). That colour is cast to A0.U_2, so a lookup result of
                    // another type throws ClassCastException.
                    val headerIcon = O8.b_2.K(ConstantRegistry.loadingHeaderIcon, composer)
                    // endPadding is reused for the actions row modifier. The plain row writes the
                    // same 8f as a literal, so changing endPadding does not change the plain row.
                    val endPadding = 8f
                    val iconModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 0f, 0f, endPadding, 0f, 11)
                    val iconSize = 20f
                    A0.d1_2.a(
                        headerIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.q(
                            androidx.compose.foundation.layout.c_2.e(iconModifier, iconSize),
                            iconSize
                        ),
                        (composer.l(A0.W_2.a) as A0.U_2).i(),
                        composer,
                        432,
                        0
                    )
                    // Only headerText, the composer and the trailing Int arguments are given;
                    // every other argument is null, zero or false.
                    A0.c4_2.b(
                        headerText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    // The header row's children are followed by q(true) and then q(false), and the
                    // plain row ends with the same pair.
                    composer.q(true)
                    composer.q(false)
                    A0.l0_2.e(null, 0L, 0f, 0f, composer, 0, 15)
                    val actionsModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 0f, 0f, endPadding, 0f, 11)
                    val actionsPolicy = m0.p0_2.a(startArrangement, topAlignment, composer, 48)
                    val actionsHash = composer.P
                    val actionsLocals = composer.n()
                    val actionsMaterialized = R0.a_2.d(composer, actionsModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    F0.b_2.z(composer, setMeasurePolicy, actionsPolicy)
                    F0.b_2.z(composer, setLocals, actionsLocals)
                    if (composer.O || composer.M() != actionsHash) {
                        A0.Q_2.o(actionsHash, composer, actionsHash, setHash)
                    }
                    F0.b_2.z(composer, setModifier, actionsMaterialized)
                    // contentState and onAction are used only in the two ListStateUtils.header
                    // calls, this one and the one in the plain row.
                    ListStateUtils.header(item, state, contentState, callbacks, onAction, enabledState, isLoading, composer)
                    composer.Y(-1224400529)
                    // Here the checks build up as running results, but with or every check still
                    // runs. The final set of ten inputs is the same as in the other branches.
                    val stateChanged = composer.h(state)
                    val idsChanged = stateChanged or composer.j(expandedIds)
                    val modelChanged = idsChanged or composer.h(navigator) or composer.h(item) or composer.j(callbacks)
                    val titleChanged = modelChanged or composer.h(titleState)
                    val subtitleChanged = titleChanged or composer.h(subtitleState)
                    val iconChanged = subtitleChanged or composer.h(iconState)
                    val anyChanged = iconChanged or composer.h(tintState) or composer.h(colors)
                    var remembered = composer.M()
                    if (anyChanged || remembered == emptyMarker) {
                        // This eleven-argument form starts with navigator, item, state, while the
                        // one in the unaccepted-request branch starts with state, item, navigator.
                        // Arguments cannot be copied between the two calls unchanged.
                        remembered = LaunchAction(
                            navigator,
                            item,
                            state,
                            expandedIds,
                            callbacks,
                            selectedState,
                            tintState,
                            colors,
                            titleState,
                            subtitleState,
                            iconState
                        )
                        composer.j0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.q(false)
                    // The loading layout passes the stored onClick with trailing 0 and 2. The
                    // plain row instead passes null in that slot, with 0 and 6.
                    ListStateUtils.content(
                        item,
                        navigator,
                        enabledState,
                        errorState,
                        isLoading,
                        state,
                        callbacks,
                        expandedIds,
                        titleState,
                        subtitleState,
                        iconState,
                        tintState,
                        colors,
                        selectedState,
                        compact,
                        expanded,
                        footerState,
                        pagerState,
                        showHeader,
                        null,
                        onClick,
                        composer,
                        0,
                        2
                    )
                    // The loading branch ends with ComposerSteps.closeGroups and the flags true,
                    // true, false, where the other branches end with composer.q calls made
                    // directly.
                    ComposerSteps.closeGroups(composer, true, true, false)
                } else {
                    val isDirect = chatInfo is DirectChatItemInfo
                    // Both hasRequest() and a non-null request are needed. The request!! below
                    // depends on this check, and an item that fails either part goes on to the
                    // invite and connection checks.
                    if (isDirect && (chatInfo as DirectChatItemInfo).contact.hasRequest() && chatInfo.contact.request != null) {
                        composer.Y(-1112017979)
                        // Only ordinals 0 and 1 are handled. Ordinal 0 shows a request button, and
                        // ordinal 1 shows either an accepted button or a panel, depending on
                        // isAccepted(). Any other ordinal, such as 2, throws the exception
                        // returned by ComposerSteps.missingBranch, after composer.Y has already
                        // been called for this branch.
                        val ordinal = chatInfo.contact.request!!.type.ordinal
                        val requestIcon = ConstantRegistry.requestIcon
                        // requestText is used by the ordinal-0 button and the accepted button.
                        // requestIcon is used by the ordinal-0 button and the unaccepted panel.
                        val requestText = ConstantRegistry.requestText
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw ComposerSteps.missingBranch(795412747, composer, false)
                            }
                            composer.Y(795424362)
                            // When the request is accepted, the button uses acceptedIcon and a
                            // handler built with literal 5. Otherwise the full action panel is
                            // drawn with requestIcon and the eleven-argument LaunchAction.
                            if (chatInfo.contact.isAccepted()) {
                                composer.Y(-1111624806)
                                val text = W3.a_2.X(requestText, composer)
                                val acceptedIcon = ConstantRegistry.acceptedIcon
                                composer.Y(-1224400529)
                                val stateChanged = composer.h(state) or composer.j(expandedIds)
                                val anyChanged = composer.h(item) or stateChanged or composer.h(navigator) or
                                    composer.j(callbacks) or composer.h(titleState) or composer.h(subtitleState) or
                                    composer.h(iconState) or composer.h(tintState) or composer.h(colors)
                                var remembered = composer.M()
                                if (anyChanged || remembered == emptyMarker) {
                                    remembered = LaunchAction(
                                        5,
                                        colors,
                                        state,
                                        selectedState,
                                        tintState,
                                        titleState,
                                        subtitleState,
                                        iconState,
                                        item,
                                        callbacks,
                                        navigator,
                                        expandedIds
                                    )
                                    composer.j0(remembered)
                                }
                                val onClick = remembered as () -> Unit
                                composer.q(false)
                                ListStateUtils.actionButton(state, text, acceptedIcon, onClick, composer)
                                composer.q(false)
                            } else {
                                composer.Y(-1111365057)
                                composer.Y(-1224400529)
                                val stateChanged = composer.h(state) or composer.j(expandedIds)
                                val anyChanged = composer.h(item) or stateChanged or composer.h(navigator) or
                                    composer.j(callbacks) or composer.h(titleState) or composer.h(subtitleState) or
                                    composer.h(iconState) or composer.h(tintState) or composer.h(colors)
                                var remembered = composer.M()
                                if (anyChanged || remembered == emptyMarker) {
                                    remembered = LaunchAction(
                                        state,
                                        item,
                                        navigator,
                                        expandedIds,
                                        callbacks,
                                        selectedState,
                                        tintState,
                                        colors,
                                        titleState,
                                        subtitleState,
                                        iconState
                                    )
                                    composer.j0(remembered)
                                }
                                val onClick = remembered as () -> Unit
                                composer.q(false)
                                // The argument list is the same as the linked-target panel's, with
                                // requestIcon in the icon position.
                                ListStateUtils.actionPanel(
                                    state,
                                    item,
                                    navigator,
                                    enabledState,
                                    errorState,
                                    isLoading,
                                    callbacks,
                                    expandedIds,
                                    titleState,
                                    subtitleState,
                                    iconState,
                                    tintState,
                                    colors,
                                    selectedState,
                                    compact,
                                    expanded,
                                    footerState,
                                    pagerState,
                                    showHeader,
                                    requestIcon,
                                    onClick,
                                    composer
                                )
                                composer.q(false)
                            }
                            composer.q(false)
                        } else {
                            // Ordinal 0 draws a single button with requestText, requestIcon and a
                            // handler built with literal 4.
                            composer.Y(795415432)
                            val text = W3.a_2.X(requestText, composer)
                            composer.Y(-1224400529)
                            val stateChanged = composer.h(state) or composer.j(expandedIds)
                            val anyChanged = composer.h(item) or stateChanged or composer.h(navigator) or
                                composer.j(callbacks) or composer.h(titleState) or composer.h(subtitleState) or
                                composer.h(iconState) or composer.h(tintState) or composer.h(colors)
                            var remembered = composer.M()
                            if (anyChanged || remembered == emptyMarker) {
                                remembered = LaunchAction(
                                    4,
                                    colors,
                                    state,
                                    selectedState,
                                    tintState,
                                    titleState,
                                    subtitleState,
                                    iconState,
                                    item,
                                    callbacks,
                                    navigator,
                                    expandedIds
                                )
                                composer.j0(remembered)
                            }
                            val onClick = remembered as () -> Unit
                            composer.q(false)
                            ListStateUtils.actionButton(state, text, requestIcon, onClick, composer)
                            composer.q(false)
                        }
                        composer.q(false)
                    } else {
                        // The local copy holds the same value as the itemId field. Both InviteView
                        // and ConnectionView receive it, and it may be null.
                        val itemId = this.itemId
                        // The invite check comes first, so an active contact with both an invite
                        // and a connection shows only InviteView. An inactive contact skips both
                        // views and falls to the plain row.
                        if (isDirect && (chatInfo as DirectChatItemInfo).contact.isActive() && chatInfo.contact.invite != null) {
                            composer.Y(-1110926469)
                            InviteView.render(itemId, chatInfo.contact.invite!!, composer, 0)
                            composer.q(false)
                        } else if (isDirect && (chatInfo as DirectChatItemInfo).contact.isActive() && chatInfo.contact.connection != null) {
                            composer.Y(-1110594955)
                            val contact = chatInfo.contact
                            // The whole contact goes to ConnectionView together with its
                            // connection, which the condition above has checked for null.
                            ConnectionView.render(itemId, contact, contact.connection!!, composer, 0)
                            composer.q(false)
                        } else {
                            // Any item not covered above ends up here. Examples are a direct
                            // contact that is inactive or has neither invite nor connection, a
                            // linked item whose link is disabled, and a chatInfo that is neither
                            // linked nor direct, in each case while isLoading is false.
                            composer.Y(-1110393362)
                            val rowModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 0f, 0f, 8f, 0f, 11)
                            val rowPolicy = m0.p0_2.a(m0.l.a, topAlignment, composer, 48)
                            val rowHash = composer.P
                            val rowLocals = composer.n()
                            val rowMaterialized = R0.a_2.d(composer, rowModifier)
                            // This branch declares its own nodeFactory and passes the q1.j_2
                            // setters inline, but its node steps match the loading layout's rows.
                            val nodeFactory = q1.j_2.b
                            composer.c0()
                            if (composer.O) {
                                composer.m(nodeFactory)
                            } else {
                                composer.m0()
                            }
                            F0.b_2.z(composer, q1.j_2.g, rowPolicy)
                            F0.b_2.z(composer, q1.j_2.f, rowLocals)
                            val setHash = q1.j_2.j
                            if (composer.O || composer.M() != rowHash) {
                                A0.Q_2.o(rowHash, composer, rowHash, setHash)
                            }
                            F0.b_2.z(composer, q1.j_2.d, rowMaterialized)
                            ListStateUtils.header(item, state, contentState, callbacks, onAction, enabledState, isLoading, composer)
                            // No handler is built on this path. The two positions before the
                            // composer are both null, so this layout never creates a LaunchAction.
                            ListStateUtils.content(
                                item,
                                navigator,
                                enabledState,
                                errorState,
                                isLoading,
                                state,
                                callbacks,
                                expandedIds,
                                titleState,
                                subtitleState,
                                iconState,
                                tintState,
                                colors,
                                selectedState,
                                compact,
                                expanded,
                                footerState,
                                pagerState,
                                showHeader,
                                null,
                                null,
                                composer,
                                0,
                                6
                            )
                            composer.q(true)
                            composer.q(false)
                        }
                    }
                }
            }
        }
    }
}
