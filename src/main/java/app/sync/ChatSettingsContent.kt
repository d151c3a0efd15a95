/*
 * Builds the details screen for one group member in Compose: a centered header, a row of three
 * quick-action buttons, then a fixed run of sections. invoke reads the constructor values and
 * passes subsets of them to MemberSections helpers, so most callbacks fire from rows there rather
 * than here. The buttons depend on whether a known chat exists for the member's contactId and
 * whether direct messages are enabled for session.membership. The lower sections depend on the
 * member's data, the role in session.membership and the palette flag.
 */
package app.sync

import android.support.v4.media.session.MemberButtons as b_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui2.MemberViews
import app.constants2.ConstantRegistry
import app.model.GroupInfo
import app.model.GroupMember
import app.model.PeerInfo
import app.model.Relationship
import app.player.ResourceResolver
import app.theme.Dimensions
import app.server.ComposeWidgets
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource
import java.util.Locale

/**
 * Holds everything invoke reads; group2 and groupCode are MutableState so the rows given them can
 * write back to state the caller owns.
 */
internal class ChatSettingsContent(
    private val member: GroupMember,
    private val group: PeerInfo?,
    private val session: GroupInfo,
    private val palette: Boolean,
    private val members: (Long) -> Unit,
    private val onHidden: () -> Unit,
    private val onDismiss: (GroupMember) -> Unit,
    private val onEdit: Boolean,
    private val joinText: String,
    private val contact: () -> Unit,
    private val onJoin: () -> Unit,
    private val group2: MutableState<Boolean>,
    private val onKickMember: (Boolean) -> Unit,
    private val groupCode: MutableState<String>,
    private val onLinkChange: (String) -> Unit,
    private val onResetKey: () -> Unit,
    private val onRegenerateKey: () -> Unit,
    private val onRotateLink: () -> Unit,
    private val onLeaveGroup: () -> Unit,
    private val onViewCode: () -> Unit,
    private val onCopyToClipboard: () -> Unit,
    private val onBlockMember: () -> Unit,
    private val groupCreatedAt: Long?
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            MemberViews.Header(member)
        }
        ComposeWidgets.SectionSpacer()

        val contactId = member.contactId
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Row of the three quick action buttons
            Row(
                Modifier.widthIn(max = 320.dp).padding(horizontal = Dimensions.defaultPadding),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A lookup runs only when contactId is set; otherwise the two direct-message
                // branches choose the buttons.
                val knownChat = if (contactId != null) MemberViews.findKnownChat(onDismiss, contactId) else null
                if (knownChat != null) {
                    val (album, chatView) = knownChat
                    // stats starts null and is remembered across recompositions; the effect
                    // restarts when chatView.id changes, and stats is shared with both b_2 calls
                    // below.
                    val stats = remember { mutableStateOf<GroupInfo?>(null) }
                    LaunchedEffect(chatView.id, ChatSettingsContent2(stats, album))
                    // A Row measures each child against the width still free, so the fractions
                    // 0.33, 0.5 and 1 give near thirds: of 300dp the first takes 99dp, the second
                    // takes half of the remaining 201dp (100.5dp), and the third takes the last
                    // 100.5dp.
                    MemberViews.CallButton(Modifier.fillMaxWidth(0.33f), onClick = { members(chatView.id) })
                    b_2.m(Modifier.fillMaxWidth(0.5f), album, chatView, stats)
                    b_2.d0(Modifier.fillMaxWidth(1f), album, chatView, stats)
                } else if (session.preferences.directMessages.isEnabledFor(session.membership)) {
                    // With no known chat but direct messages allowed, a member with a contactId
                    // gets a call button that reports that id to members, while one without a
                    // contactId gets a button that calls onHidden instead.
                    if (contactId != null) {
                        MemberViews.CallButton(Modifier.fillMaxWidth(0.33f), onClick = { members(contactId) })
                    } else {
                        // Dimmed only when the member cannot be messaged and also has no
                        // compatible peer on an active connection; a missing connection or peer
                        // counts as incompatible through the false default.
                        val dimmed = !member.canMessage() && !(member.activeConnection?.peer?.isCompatible() ?: false)
                        MemberViews.CallButton(Modifier.fillMaxWidth(0.33f), dimmed, onClick = { onHidden() })
                    }
                    // InfoAlertAction gets index 0 here and 1 below, and every b_2.F call in this
                    // row passes false and then true.
                    b_2.F(
                        Modifier.fillMaxWidth(0.5f),
                        painterResource(ConstantRegistry.callIcon),
                        ResourceResolver.getString(ConstantRegistry.callLabel),
                        false,
                        true,
                        InfoAlertAction(0)
                    )
                    b_2.F(
                        Modifier.fillMaxWidth(1f),
                        painterResource(ConstantRegistry.videoIcon),
                        ResourceResolver.getString(ConstantRegistry.videoLabel),
                        false,
                        true,
                        InfoAlertAction(1)
                    )
                } else {
                    // Direct messages are off in this branch: the text depends only on whether
                    // session has a businessChat, and all three buttons show that same text,
                    // differing only by the index 0, 1 or 2.
                    val messageRes = if (session.businessChat == null) {
                        ConstantRegistry.directMessagesOffInGroup
                    } else {
                        ConstantRegistry.directMessagesOffInChat
                    }
                    b_2.F(
                        Modifier.fillMaxWidth(0.33f),
                        painterResource(ConstantRegistry.messageIcon),
                        ResourceResolver.getString(ConstantRegistry.messageLabel),
                        false,
                        true,
                        ProhibitedAlertAction(messageRes, 0)
                    )
                    b_2.F(
                        Modifier.fillMaxWidth(0.5f),
                        painterResource(ConstantRegistry.callIcon),
                        ResourceResolver.getString(ConstantRegistry.callLabel),
                        false,
                        true,
                        ProhibitedAlertAction(messageRes, 1)
                    )
                    b_2.F(
                        Modifier.fillMaxWidth(1f),
                        painterResource(ConstantRegistry.videoIcon),
                        ResourceResolver.getString(ConstantRegistry.videoLabel),
                        false,
                        true,
                        ProhibitedAlertAction(messageRes, 2)
                    )
                }
            }
        }
        ComposeWidgets.SectionSpacer()

        // The info rows and their trailing divider appear only when hasDetails() is true.
        if (member.hasDetails()) {
            ComposeWidgets.Section {
                MemberSections.InfoRows(onEdit, session, member, joinText, contact, group, onJoin, group2)
            }
            ComposeWidgets.SectionDivider()
        }

        if (member.contactInfo != null) {
            // Locale.ROOT keeps the uppercased title independent of the device language.
            ComposeWidgets.Section(stringResource(ConstantRegistry.contactSectionTitle).uppercase(Locale.ROOT)) {
                MemberSections.ContactRows(member, contactId, session, onKickMember, onDismiss)
            }
            ComposeWidgets.SectionDivider()
        }

        // Always shown, unlike the optional sections around it.
        ComposeWidgets.Section(stringResource(ConstantRegistry.memberSectionTitle)) {
            MemberSections.RoleRows(session, groupCode, onLinkChange, member)
        }

        // This divider goes before the section because the role section above ends without one.
        if (group != null) {
            ComposeWidgets.SectionDivider()
            ComposeWidgets.Section(stringResource(ConstantRegistry.connectionSectionTitle)) {
                MemberSections.ConnectionRows(group, member, onResetKey, onRegenerateKey)
            }
        }

        // Moderator and any higher role take this branch, and see nothing here if this member can
        // be neither removed nor changed in role; lower roles always get the action rows.
        if (session.membership.role >= Relationship.Moderator) {
            val canRemove = member.canBeRemoved(session)
            val canChangeRole = member.canChangeRole(session)
            if (canRemove || canChangeRole) {
                ComposeWidgets.SectionDivider(spaced = false)
                ComposeWidgets.Section {
                    MemberSections.ModerationRows(canRemove, member, onRotateLink, onLeaveGroup, canChangeRole, onViewCode)
                }
            }
        } else {
            ComposeWidgets.SectionDivider(spaced = false)
            ComposeWidgets.Section {
                MemberSections.ActionRows(member, onCopyToClipboard, onBlockMember)
            }
        }

        // Only here is groupCreatedAt used, and only while palette is true.
        if (palette) {
            ComposeWidgets.SectionDivider()
            ComposeWidgets.Section(stringResource(ConstantRegistry.developerSectionTitle)) {
                MemberSections.DeveloperRows(member, groupCreatedAt, session)
            }
        }

        ComposeWidgets.BottomSpacer()
    }
}
