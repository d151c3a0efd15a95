/*
 * Renders one of three composable sections, chosen by the kind field that each constructor sets
 * through its parameter order. Kinds 0 and 1 pass the stored states, action and chatId on to
 * ChatSection or ChatModalContent, and ChatModalContent also gets the ChatRequest held in
 * valueState. Kind 2 reads the current mode from chatModel.config and, inside the column scope it
 * receives, draws a header and a Time.view block for every mode and a members line for extended
 * and basic modes. Only ExtendedMode adds an invite action, an optional date line and a copy-link
 * row. Lambdas and the coroutine scope are built only when composer.M() returns F0.k_2.a or, for
 * the two action lambdas, when the composer.h or composer.j checks on their inputs return true.
 */
package app.settings.ui2

import app.callbacks.SectionRowRenderer
import app.chat.layout.CopyLambda
import app.chat.ui.ChatActionLambda
import app.compose.CircularLoader
import app.server.ComposeWidgets
import app.constants2.ConstantRegistry
import app.compose.IconFactory
import app.compose.LabelLambda
import app.player.ResourceResolver
import app.compose.ResourceString
import app.flow.Strings
import app.theme.ThemeUtils
import app.compose.Time
import app.compose.TraceHelper
import app.model.AppConfig
import app.model.BasicMode
import app.model.ChatRequest
import app.model.ExtendedMode
import app.model.FlagHolder
import app.model.Member

import com.ixvinia.common.platform.chatModel

import kotlinx.coroutines.CoroutineScope
import F0.*
import A0.*

class ChatPanelLambda private constructor(val kind: Int, val valueState: F0.Z_2<*>, val otherState: F0.Z_2<*>, val onAction: () -> Unit, val chatId: Long?) : (Any?, F0.o_2, Int) -> Unit {
    // The three public constructors take the same four values in different orders, and the order
    // alone fixes kind: this one gives 1, the next gives 2 and the last gives 0. Swapping the
    // argument order at a call site therefore changes what is rendered.
    constructor(valueState: F0.Z_2<*>, otherState: F0.Z_2<*>, onAction: () -> Unit, chatId: Long?) : this(1, valueState, otherState, onAction, chatId)
    constructor(onAction: () -> Unit, chatId: Long?, valueState: F0.Z_2<*>, otherState: F0.Z_2<*>) : this(2, valueState, otherState, onAction, chatId)
    constructor(chatId: Long?, valueState: F0.Z_2<*>, otherState: F0.Z_2<*>, onAction: () -> Unit) : this(0, valueState, otherState, onAction, chatId)
    // Kinds 0 and 1 ignore scope. Kind 2 casts it to m0.y_2 and throws for any other value, null
    // included.
    override fun invoke(scope: Any?, composer: F0.o_2, changed: Int) {
        when (kind) {
            0 -> {
                // (changed and 17) == 16 holds only when bit 4 is set and bit 0 is clear. With
                // changed = 16 the result is 16, so composer.S() runs in place of rendering if
                // composer.C() is also true. With changed = 17 the result is 17, so the section
                // always renders.
                if ((changed and 17) == 16 && composer.C()) {
                    composer.S()
                } else {
                    ChatSection(0, composer, valueState, otherState, onAction, chatId)
                }
            }
            1 -> {
                // This is the same check as kind 0. The cast of valueState happens only after the
                // check fails, so a call that takes the composer.S() path never reads valueState.
                if ((changed and 17) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // valueState must hold a ChatRequest here; any other value, null included,
                    // throws before ChatModalContent is called.
                    val chat = valueState.value as ChatRequest
                    // Unlike kind 0, otherState goes first, and valueState is passed as its
                    // unwrapped value rather than as the state object.
                    ChatModalContent(otherState, chat, onAction, chatId, false, composer, 0, 16)
                }
            }
            else -> {
                val columnScope = scope as m0.y_2
                // Adds the receiver's change bits when the caller did not supply them
                val dirty = if ((changed and 6) == 0) {
                    // With changed = 0, dirty becomes 4 when composer.h(columnScope) returns true
                    // and 2 otherwise. If changed already has bit 1 or bit 2 set (mask 6), it is
                    // used as is.
                    changed or (if (composer.h(columnScope)) 4 else 2)
                } else changed
                // Mask 19 covers bits 0, 1 and 4, and the result 18 needs bits 1 and 4 set with
                // bit 0 clear. dirty = 18 (16 plus the 2 from above) may skip through
                // composer.S(). dirty = 20 (16 plus 4) gives 16 and always renders.
                if ((dirty and 19) == 18 && composer.C()) {
                    composer.S()
                } else {
                    // The mode is read once per call from chatModel.config.value, which must be an
                    // AppConfig. The branches test it for ExtendedMode, then BasicMode, and treat
                    // anything else as the header-only case.
                    val profile = (chatModel.config.value as AppConfig).mode
                    val start = R0.c_2.e0
                    // Every composer.M() result below is compared with empty to decide whether a
                    // new object has to be built.
                    val empty = F0.k_2.a
                    val modifier = R0.n_2.b
                    if (profile is ExtendedMode) {
                        composer.Y(-391954567)
                        val title = ResourceString.get(ConstantRegistry.extendedModeTitle, composer)
                        val pad = ThemeUtils.defaultPadding
                        CircularLoader.header(title, null, false, pad, false, composer, 28032, 2)
                        composer.Y(818644756)
                        val profile2 = profile as ExtendedMode
                        // An empty member list skips both the formatter lookup and the info row,
                        // so no members line is drawn.
                        if (!profile2.members.isEmpty()) {
                            val subtitleString = ConstantRegistry.extendedMembersLabel
                            composer.Y(1849434622)
                            var subtitleMemberFormatter = composer.M()
                            // A new LabelLambda(4) is built and passed to composer.j0 only when
                            // composer.M() returns empty. Otherwise the returned object is used,
                            // and it has to be a (Member) -> CharSequence for the cast below to
                            // succeed.
                            if (subtitleMemberFormatter == empty) {
                                subtitleMemberFormatter = LabelLambda(4)
                                composer.j0(subtitleMemberFormatter)
                            }
                            composer.q(false)
                            // Members are joined with ", " through the formatter, so two members a
                            // and b give f(a) + ", " + f(b), where f is the formatter.
                            CircularLoader.infoRow(subtitleString, 0, null, null, profile2.members.joinToString(", ", transform = subtitleMemberFormatter as (Member) -> CharSequence), composer, 0, 14)
                        }
                        composer.q(false)
                        val toggleLabel = androidx.compose.foundation.layout.a_2.p(m0.ColumnScopeStatics.c(columnScope, modifier), 0.0f, ThemeUtils.sectionPadding, 0.0f, pad, 5)
                        val createScope = m0.w_2.a(m0.l.c, start, composer, 0)
                        val basePageSize2 = composer.P
                        val visibleStartIndex2 = composer.n()
                        val memberRole3 = R0.a_2.d(composer, toggleLabel)
                        val relativeLoadDistance3 = q1.j_2.b
                        composer.c0()
                        // composer.O picks composer.m with q1.j_2.b or composer.m0. Each nested
                        // block below repeats this choice, followed by the F0.b_2.z calls on the
                        // same q1.j_2 fields in the same order.
                        if (composer.O) {
                            composer.m(relativeLoadDistance3)
                        } else {
                            composer.m0()
                        }
                        F0.b_2.z(composer, q1.j_2.g, createScope)
                        F0.b_2.z(composer, q1.j_2.f, visibleStartIndex2)
                        val setHash = q1.j_2.j
                        // A0.Q_2.o runs when composer.O is true or when composer.M() differs from
                        // the value read from composer.P before the block began.
                        if (composer.O || composer.M() != basePageSize2) {
                            A0.Q_2.o(basePageSize2, composer, basePageSize2, setHash)
                        }
                        F0.b_2.z(composer, q1.j_2.d, memberRole3)
                        // Time.view is the only child of this block and receives chatId unchanged,
                        // null included.
                        Time.view(chatId, composer, 0)
                        composer.q(true)
                        // r holds the member ids in list order. It is a change input for the
                        // invite lambda and, through invitesEmpty2, also an argument of the invite
                        // row.
                        val r = profile2.members.map { it.id }
                        val startMember = ThemeUtils.sectionPadding
                        composer.Y(-1742363848)
                        var membersList2 = composer.M()
                        if (membersList2 == empty) {
                            // The CoroutineScope comes from F0.b_2.n(composer) only on a pass
                            // where composer.M() returns empty. Later passes use the returned
                            // object, which must be a CoroutineScope for the cast below.
                            membersList2 = F0.b_2.n(composer)
                            composer.j0(membersList2)
                        }
                        val coroutineScope = membersList2 as CoroutineScope
                        val startIndex = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, startMember, 7)
                        val rolesMap2 = R0.c_2.f0
                        val hasMore2 = m0.l.c
                        val resolveRole2 = m0.w_2.a(hasMore2, rolesMap2, composer, 48)
                        val createIfAllowed = composer.P
                        val resolveChannelId = composer.n()
                        val offsetIndex = R0.a_2.d(composer, startIndex)
                        val nodeFactory = q1.j_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        val setPolicy = q1.j_2.g
                        F0.b_2.z(composer, setPolicy, resolveRole2)
                        val setLocals = q1.j_2.f
                        F0.b_2.z(composer, setLocals, resolveChannelId)
                        val setKeyHash = q1.j_2.j
                        if (composer.O || composer.M() != createIfAllowed) {
                            A0.Q_2.o(createIfAllowed, composer, createIfAllowed, setKeyHash)
                        }
                        val setModifier = q1.j_2.d
                        F0.b_2.z(composer, setModifier, offsetIndex)
                        val inviteString = ConstantRegistry.inviteButton
                        // invitesEmpty2 is true exactly when r holds at least one id; with no
                        // members it is false.
                        val invitesEmpty2 = !r.isEmpty()
                        composer.Y(-1224400529)
                        val gatherMembers2 = composer.j(coroutineScope)
                        val buildRoleQuery = gatherMembers2 or composer.h(valueState)
                        // Boolean or does not short-circuit. Every composer.j and composer.h call
                        // in this chain therefore runs on each pass, in this order, whatever an
                        // earlier call returned.
                        val rawMembers = buildRoleQuery or composer.h(otherState)
                        val loadChatDataForOtherChat = chatId
                        val storedRolesMap = rawMembers or composer.h(loadChatDataForOtherChat) or composer.j(r)
                        val refreshMembersWithAvatars = onAction
                        val revisionRolesMap = storedRolesMap or composer.h(refreshMembersWithAvatars)
                        var onBack = composer.M()
                        // A new ChatActionLambda, built from the scope, chatId, r, onAction and
                        // both states, replaces the stored one when any check returned true or
                        // when composer.M() returned empty.
                        if (revisionRolesMap || onBack == empty) {
                            onBack = ChatActionLambda(coroutineScope, loadChatDataForOtherChat, r, refreshMembersWithAvatars, valueState, otherState)
                            composer.j0(onBack)
                        }
                        composer.q(false)
                        // onBack must be a () -> Unit. It is passed to TraceHelper.actionItem
                        // together with inviteString and invitesEmpty2.
                        TraceHelper.actionItem(null, inviteString, null, invitesEmpty2, null, 0L, onBack as () -> Unit, composer, 384, 49)
                        composer.q(true)
                        composer.q(false)
                        composer.Y(818660282)
                        val timestamp = profile2.timestamp
                        // With a null timestamp, neither the date text nor the spacer after it is
                        // drawn.
                        if (timestamp != null) {
                            // The pattern from ConstantRegistry.dateFormat gets
                            // FlagHolder.formatTimestamp(timestamp) as its only argument.
                            // String.format throws if the pattern needs more than one argument.
                            val fmt = String.format(ResourceResolver.resolve(ConstantRegistry.dateFormat), FlagHolder.formatTimestamp(timestamp))
                            ComposeWidgets.infoText(B1.g_2(fmt), 3, 0L, composer, 0, 4)
                            m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), ThemeUtils.defaultPadding))
                        }
                        composer.q(false)
                        composer.Y(646923677)
                        val canSend2 = composer.l(r1.i0_2.r) as r1.R0_2
                        // The link uri is read from chatModel.config at render time. Together with
                        // canSend2 from composer.l, it is what CopyLambda is built from.
                        val hasSession2 = (chatModel.config.value as AppConfig).link.uri
                        val startRow = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        val endRow = m0.w_2.a(hasMore2, rolesMap2, composer, 48)
                        val widgetSmall = composer.P
                        val widgetMedium = composer.n()
                        val span = R0.a_2.d(composer, startRow)
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        F0.b_2.z(composer, setPolicy, endRow)
                        F0.b_2.z(composer, setLocals, widgetMedium)
                        if (composer.O || composer.M() != widgetSmall) {
                            A0.Q_2.o(widgetSmall, composer, widgetSmall, setKeyHash)
                        }
                        F0.b_2.z(composer, setModifier, span)
                        val hasV2Fields = SectionRowRenderer.clip(modifier, u0.g_2.a)
                        composer.Y(-1633490746)
                        val requestChatInfoViaChatId2 = composer.h(hasSession2) or composer.j(canSend2)
                        var onCopy = composer.M()
                        // onCopy is rebuilt as CopyLambda(hasSession2, canSend2, 4) when either
                        // check returned true or when composer.M() returned empty. Otherwise the
                        // returned object is used as it is.
                        if (requestChatInfoViaChatId2 || onCopy == empty) {
                            onCopy = CopyLambda(hasSession2, canSend2, 4)
                            composer.j0(onCopy)
                        }
                        composer.q(false)
                        // onCopy goes into the modifier chain built on the clipped modifier. That
                        // chain is the modifier of the row holding the copy label and icon.
                        val isMember = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(hasV2Fields, false, null, onCopy as () -> Unit, 7), 6, 4)
                        val edgeStart3 = R0.c_2.c0
                        val groupChatJid2 = m0.p0_2.a(m0.l.e, edgeStart3, composer, 54)
                        val contactStates2 = composer.P
                        val contactChatIds2 = composer.n()
                        val allMemberKeys = R0.a_2.d(composer, isMember)
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        F0.b_2.z(composer, setPolicy, groupChatJid2)
                        F0.b_2.z(composer, setLocals, contactChatIds2)
                        if (composer.O || composer.M() != contactStates2) {
                            A0.Q_2.o(contactStates2, composer, contactStates2, setKeyHash)
                        }
                        F0.b_2.z(composer, setModifier, allMemberKeys)
                        val friendString2 = ResourceString.get(ConstantRegistry.copyLinkLabel, composer)
                        val colors = A0.W_2.a
                        // The label and the icon below take the same color, read from
                        // composer.l(colors) as an A0.U_2.
                        A0.c4_2.b(friendString2, null, (composer.l(colors) as A0.U_2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                        m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8))
                        A0.d1_2.a(IconFactory.painter(ConstantRegistry.copyIcon, composer), null, null, (composer.l(colors) as A0.U_2).g(), composer, 48, 4)
                        // Strings.endGroups is called right after the icon, before the final
                        // spacer and the last composer.q(false) of this branch.
                        Strings.endGroups(composer, true, true, false)
                        m0.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), ThemeUtils.defaultPadding))
                        composer.q(false)
                    } else {
                        // Outside ExtendedMode there is no invite action, date line or copy-link
                        // row; BasicMode adds only the members line.
                        val stringString2 = profile is BasicMode
                        val basicTitle = ConstantRegistry.basicModeTitle
                        if (stringString2) {
                            composer.Y(-390815317)
                            val title = ResourceString.get(basicTitle, composer)
                            val pad = ThemeUtils.defaultPadding
                            CircularLoader.header(title, null, false, pad, false, composer, 28032, 2)
                            composer.Y(818682060)
                            val profile2 = profile as BasicMode
                            if (!profile2.members.isEmpty()) {
                                val subtitleString = ConstantRegistry.basicMembersLabel
                                composer.Y(1849434622)
                                var subtitleMemberFormatter = composer.M()
                                if (subtitleMemberFormatter == empty) {
                                    // The same reuse rule applies as in the extended branch,
                                    // except that a newly built formatter is LabelLambda(5).
                                    subtitleMemberFormatter = LabelLambda(5)
                                    composer.j0(subtitleMemberFormatter)
                                }
                                composer.q(false)
                                CircularLoader.infoRow(subtitleString, 0, null, null, profile2.members.joinToString(", ", transform = subtitleMemberFormatter as (Member) -> CharSequence), composer, 0, 14)
                            }
                            composer.q(false)
                            val toggleLabel = androidx.compose.foundation.layout.a_2.p(m0.ColumnScopeStatics.c(columnScope, modifier), 0.0f, ThemeUtils.sectionPadding, 0.0f, pad, 5)
                            val createScope2 = m0.w_2.a(m0.l.c, start, composer, 0)
                            val i = composer.P
                            val i_0 = composer.n()
                            val memberRole6 = R0.a_2.d(composer, toggleLabel)
                            val indexKey = q1.j_2.b
                            composer.c0()
                            if (composer.O) {
                                composer.m(indexKey)
                            } else {
                                composer.m0()
                            }
                            F0.b_2.z(composer, q1.j_2.g, createScope2)
                            F0.b_2.z(composer, q1.j_2.f, i_0)
                            val setHash = q1.j_2.j
                            if (composer.O || composer.M() != i) {
                                A0.Q_2.o(i, composer, i, setHash)
                            }
                            F0.b_2.z(composer, q1.j_2.d, memberRole6)
                            Time.view(chatId, composer, 0)
                            composer.q(true)
                            composer.q(false)
                        } else {
                            // A mode that is neither ExtendedMode nor BasicMode still shows the
                            // basic title, followed only by the Time.view block and no members
                            // line.
                            composer.Y(-390282055)
                            val title = ResourceString.get(basicTitle, composer)
                            val pad = ThemeUtils.defaultPadding
                            CircularLoader.header(title, null, false, pad, false, composer, 28032, 2)
                            val toggleLabel = androidx.compose.foundation.layout.a_2.p(m0.ColumnScopeStatics.c(columnScope, modifier), 0.0f, ThemeUtils.sectionPadding, 0.0f, pad, 5)
                            val createScope2 = m0.w_2.a(m0.l.c, start, composer, 0)
                            val i = composer.P
                            val i_0 = composer.n()
                            val memberRole6 = R0.a_2.d(composer, toggleLabel)
                            val indexKey = q1.j_2.b
                            composer.c0()
                            if (composer.O) {
                                composer.m(indexKey)
                            } else {
                                composer.m0()
                            }
                            F0.b_2.z(composer, q1.j_2.g, createScope2)
                            F0.b_2.z(composer, q1.j_2.f, i_0)
                            val setHash = q1.j_2.j
                            if (composer.O || composer.M() != i) {
                                A0.Q_2.o(i, composer, i, setHash)
                            }
                            F0.b_2.z(composer, q1.j_2.d, memberRole6)
                            Time.view(chatId, composer, 0)
                            composer.q(true)
                            composer.q(false)
                        }
                    }
                }
            }
        }
    }
}
