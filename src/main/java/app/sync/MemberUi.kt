/*
 * Compose pieces for viewing and editing a member's rights in a group or channel. memberSheet
 * finds the group in the settings, keeps two saveable copies of its rights (saved and edited) and
 * shows them in a modal whose dismissal goes through dismissMemberSheet. The permission toggleRow
 * shows one permission in a card, reports each change of its enabled state to a suspend callback
 * and adds a hint caption chosen by chat kind, permission and state. The remaining composables
 * wrap content in cards, bottom sheets or action items. ROLES pairs each selectable role with its
 * label.
 */
@file:JvmName("MemberUi")

package app.sync

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import app.server.ComposeWidgets
import app.ui.sections.ActionDialogs
import app.constants2.ConstantRegistry
import app.model.AppSettings
import model.EnabledState
import model.GroupInfo
import model.MemberRights
import model.MemberRole
import model.Permission
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import sheets.ModalSheet
import ui.EffectUtils
import widgets.BottomSheet
import app.player.ResourceResolver
import dev.icerock.moko.resources.compose.painterResource

/**
 * Role choices in display order; the null entry stands for having no role. Labels are resolved
 * once, when the file's top-level values are initialised, so they do not follow a later change of
 * resolver output.
 */
val ROLES: List<Pair<MemberRole?, String>> = listOf(
    null to ResourceResolver.resolve(ConstantRegistry.roleLabelNone),
    MemberRole.Moderator to ResourceResolver.resolve(ConstantRegistry.roleLabelModerator),
    MemberRole.Admin to ResourceResolver.resolve(ConstantRegistry.roleLabelAdmin),
    MemberRole.Owner to ResourceResolver.resolve(ConstantRegistry.roleLabelOwner),
)

/**
 * One permission row: a card with the toggle content, then a caption explaining the current state.
 * Card, observer and hint all read the same enabled state, so they stay consistent with each
 * other.
 */
@Composable
fun toggleRow(
    permission: Permission,
    enabled: MutableState<EnabledState>,
    busy: State<Boolean>,
    group: GroupInfo,
    rights: MemberRights,
    onRightsChange: (MemberRights) -> Unit,
    onEnabledChange: suspend (EnabledState) -> Unit,
) {
    // The card content receives the mutable enabled state itself, so any change it makes is seen
    // by the observer below and by the hint lookup on the next composition.
    ComposeWidgets.card {
        permissionRowContent(enabled, permission, group, onEnabledChange, busy, rights, onRightsChange)
    }

    // Reports every change of the toggle state to the caller
    EffectUtils.observeChanges(enabled.value) { onEnabledChange(enabled.value) }

    val state = enabled.value
    // The hint depends on the chat kind, the permission and the toggle state
    val text = if (group.isChannel()) {
        // Hints are keyed by ordinals: permission ordinals 0 to 8 and state ordinals 0 and 1 each
        // have a text, and any other ordinal throws NoWhenBranchMatchedException, so a new
        // Permission or EnabledState constant without a branch here makes this row throw. Example:
        // a channel with permission ordinal 2 and state ordinal 1 shows channelPermission2HintB.
        when (permission.ordinal) {
            0 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.channelPermission0HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.channelPermission0HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            1 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.channelPermission1HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.channelPermission1HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            2 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.channelPermission2HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.channelPermission2HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            3 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.channelPermission3HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.channelPermission3HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            4 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.channelPermission4HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.channelPermission4HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            5 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.channelPermission5HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.channelPermission5HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            6 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.channelPermission6HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.channelPermission6HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            7 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.channelPermission7HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.channelPermission7HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            8 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.channelPermission8HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.channelPermission8HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    } else {
        // Same table for chats that are not channels, using the group hint keys, with the same
        // ordinal ranges and the same throw for anything outside them.
        when (permission.ordinal) {
            0 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.groupPermission0HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.groupPermission0HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            1 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.groupPermission1HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.groupPermission1HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            2 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.groupPermission2HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.groupPermission2HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            3 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.groupPermission3HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.groupPermission3HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            4 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.groupPermission4HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.groupPermission4HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            5 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.groupPermission5HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.groupPermission5HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            6 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.groupPermission6HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.groupPermission6HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            7 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.groupPermission7HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.groupPermission7HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            8 -> when (state.ordinal) {
                0 -> ResourceResolver.resolve(ConstantRegistry.groupPermission8HintA)
                1 -> ResourceResolver.resolve(ConstantRegistry.groupPermission8HintB)
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // The caption is emitted after the card, so it follows the card in whatever layout the caller
    // places this row in.
    ComposeWidgets.caption(text)
}

/**
 * Bottom-sheet wrapper for the rights editor; the current and initial rights and the save, reset
 * and dismiss callbacks go to the body unchanged.
 */
@Composable
fun memberSheetContent(
    rights: MemberRights,
    initialRights: MemberRights,
    group: GroupInfo,
    onRightsChange: (MemberRights) -> Unit,
    onSave: () -> Unit,
    onReset: () -> Unit,
    onDismiss: () -> Unit,
) {
    BottomSheet.sheet {
        memberSheetBody(group, onDismiss, rights, onRightsChange, initialRights, onSave, onReset)
    }
}

/**
 * Rights editor for one chat of an account. The group lookup runs inside derivedStateOf, so it is
 * re-evaluated when state it reads changes, not on every recomposition.
 */
@Composable
fun memberSheet(m: AppSettings, accountId: Long?, chatId: String, close: () -> Unit) {
    val groupState = remember { derivedStateOf { m.findGroup(chatId, accountId) } }
    // When no group matches the chat key and account, composition of this sheet stops here and no
    // modal is shown.
    val group = groupState.value ?: return

    // Rights as last saved, keyed by the group so a different group object starts fresh from its
    // own rights. The saver stores the bare rights value and wraps it in a new mutable state on
    // restore, which needs MemberRights to be saveable by the state registry.
    val savedRights = rememberSaveable(
        group,
        saver = Saver(save = { it.value }, restore = { mutableStateOf(it) })
    ) { mutableStateOf(group.rights) }
    // Working copy that starts from the saved rights
    val editedRights = rememberSaveable(
        group,
        saver = Saver(save = { it.value }, restore = { mutableStateOf(it) })
    ) { mutableStateOf(savedRights.value) }

    // Dismissal gets both rights states, the group, the settings and the account; the screen gets
    // the same two state objects, so edits made in the screen are what the dismiss handler sees.
    ModalSheet.modal({ dismissMemberSheet(close, savedRights, editedRights, group, m, accountId) }) {
        memberSheetScreen(group, savedRights, editedRights, m, accountId, chatId)
    }
}

@Composable
fun closeButton(onClick: () -> Unit) {
    // The item shows the close icon with the member action title as its label; clicking runs
    // onClick directly.
    ActionDialogs.actionItem(
        painterResource(ConstantRegistry.closeIcon),
        stringResource(ConstantRegistry.memberActionTitle),
        onClick
    )
}

@Composable
fun actionCard(onConfirm: () -> Unit, onCancel: () -> Unit, enabled: Boolean) {
    // The enabled flag is passed through unchanged for the content to apply to its confirm and
    // cancel actions.
    ComposeWidgets.card {
        actionCardContent(onConfirm, onCancel, enabled)
    }
}

/** A toggle row showing [checked]; turning it on runs [onEnable], off [onDisable] (app.chat.ui.ComposeLambda22 kind 1). */
@Composable
fun toggleRow(onEnable: () -> Unit, onDisable: () -> Unit, checked: Boolean) =
    androidx.compose.material3.Switch(checked, { if (it) onEnable() else onDisable() })

/** [memberSheet] of the group [chatId] (its chat key), as app.sync.ModalCall's default kind opens it. */
@Composable
fun Content(settings: AppSettings, accountId: Long?, chatId: String, close: () -> Unit) = memberSheet(settings, accountId, chatId, close)
