package app.sync

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Album
import app.model.GroupInfo
import app.model.GroupMember
import app.player.ResourceResolver
import resource.StringResource

// What the group's member lists (the restart and click lambdas of this package) call of
// ChatSectionsKt.

/**
 * Selects member [id] when it is not selected, else takes it out of the selection: [selection]
 * holds the ids of the selected members while the list is in selection mode (null: not selecting).
 */
fun toggleSelection(id: Long, selection: MutableState<Set<Long>?>) {
    val selected = selection.value ?: return
    selection.value = if (id in selected) selected - id else selected + id
}

/** The chat's name over the group's member count, as the group's info heads it (TwoWayLambda kind 0). */
@Composable
fun albumHeader(modifier: Modifier, album: Album, group: GroupInfo) {
    Text(album.chatInfo.displayName, modifier, fontSize = 20.sp)
}

/** The group's full name under its header, when it differs from the chat's name (TwoWayLambda's other kind). */
@Composable
fun albumInfo(modifier: Modifier, album: Album, group: GroupInfo) {
    val fullName = group.groupProfile.fullName
    if (fullName.isNotEmpty() && fullName != album.chatInfo.displayName) Text(fullName, modifier)
}

/** A row with the chat's name that runs [callback] when clicked (DelegateLambda kind 0). */
@Composable
fun albumRow(album: Album, callback: () -> Unit) {
    Text(
        album.chatInfo.displayName,
        Modifier.fillMaxWidthClickable(callback),
    )
}

/** A button with the chat's name that runs [callback] (DelegateLambda's other kind). */
@Composable
fun albumButton(album: Album, callback: () -> Unit) {
    TextButton(onClick = callback) { Text(album.chatInfo.displayName) }
}

/** A row with [resource]'s text that runs [callback] when clicked (DispatchLambda kind 0). */
@Composable
fun resourceRow(resource: StringResource, callback: () -> Unit) {
    Text(ResourceResolver.resolve(resource), Modifier.fillMaxWidthClickable(callback))
}

/** A button with [resource]'s text that runs [callback] (DispatchLambda kind 1). */
@Composable
fun resourceButton(resource: StringResource, callback: () -> Unit) {
    TextButton(onClick = callback) { Text(ResourceResolver.resolve(resource)) }
}

/** A menu item with [resource]'s text that runs [callback] (DispatchLambda's other kinds). */
@Composable
fun resourceItem(resource: StringResource, callback: () -> Unit) {
    DropdownMenuItem(text = { Text(ResourceResolver.resolve(resource)) }, onClick = callback)
}

/** The marks beside a member's name: the owner's, muted, blocked and pinned (FlagsLambda). */
@Composable
fun memberFlags(member: GroupMember, isOwner: Boolean, isMuted: Boolean, isBlocked: Boolean, isPinned: Boolean = false) {
    val marks = listOfNotNull(
        member.memberRole.name.takeIf { isOwner }, "muted".takeIf { isMuted }, "blocked".takeIf { isBlocked }, "pinned".takeIf { isPinned },
    )
    if (marks.isNotEmpty()) Text(marks.joinToString(" · "))
}

private fun Modifier.fillMaxWidthClickable(onClick: () -> Unit) = fillMaxWidth().clickable(onClick = onClick).padding(8.dp)

/** A group's section (DispatchLambda kind 5): its name opens it, its member count runs [onMembers]. */
@Composable
fun groupSection(modifier: Modifier, album: Album, group: GroupInfo, onOpen: () -> Unit, onMembers: () -> Unit) {
    androidx.compose.foundation.layout.Column(modifier) {
        app.call.messages.DispatchRow(group.localDisplayName, onOpen)
        app.call.messages.DispatchRow(album.chatInfo.displayName, onMembers)
    }
}

/** A member's section (DispatchLambda kind 6): the member's name; a tap puts the member in [selected] and shows [shown]. */
@Composable
fun memberSection(id: Long, member: GroupMember, group: GroupInfo, selected: MutableState<Any?>, shown: MutableState<Any?>) {
    app.call.messages.DispatchRow(member.localDisplayName) {
        selected.value = member
        shown.value = true
    }
}

/** A text button of [resource] in [color] (packed as Compose keeps it); a tap runs [onClick] (app.chat.ui.ComposableWrapper kind 1). */
@Composable
fun render(resource: StringResource, color: Long, onClick: () -> Unit) =
    TextButton(onClick) { Text(ResourceResolver.resolve(resource), color = androidx.compose.ui.graphics.Color(color.toULong())) }

/** A row with [text] that runs [callback] when clicked (StringDispatchLambda kind 0; its other row kinds draw the same). */
@Composable
fun textRow(text: String?, callback: () -> Unit) {
    Text(text ?: "", Modifier.fillMaxWidthClickable(callback))
}

/** A button with [text] that runs [callback] (StringDispatchLambda's button kinds). */
@Composable
fun textButton(text: String?, callback: () -> Unit) {
    TextButton(onClick = callback) { Text(text ?: "") }
}

/**
 * A switch that shows [checked]'s value and hands a flip to [onChange] (WindowLambda; its three targets draw the same);
 * [holder] is the caller's.
 */
@Suppress("UNUSED_PARAMETER")
fun stateContent(changed: Int, composer: androidx.compose.runtime.Composer, holder: MutableState<*>, checked: androidx.compose.runtime.State<*>, onChange: (Boolean) -> Any?) =
    composables.drawWith(composer) { androidx.compose.material3.Switch(checked.value == true, { onChange(it) }) }

/**
 * A group's screen (ContentInvoker): [group]'s info with its members, which [onDismiss] closes; the other arguments are
 * the caller's list and field state.
 */
@Suppress("UNUSED_PARAMETER")
fun groupScreen(
    scope: app.ui.StateCache, album: Album, group: GroupInfo, user: app.model.User2, holder: MutableState<*>, onClick: (Any?) -> Any?,
    pressed: MutableState<*>, onFocus: (Any?) -> Any?, items: List<*>, enabled: Boolean, onValueChange: (Any?) -> Any?,
    options: app.model.SectionOptions?, hovered: MutableState<*>, focused: MutableState<*>, selected: MutableState<*>, onLongClick: () -> Any?,
    onDrag: (Any?) -> Any?, onDoubleClick: () -> Any?, onDismiss: () -> Unit, onSwipe: () -> Any?, onExpand: () -> Any?, onCollapse: () -> Any?,
    onRefresh: () -> Any?, onRetry: () -> Any?, onCancel: () -> Any?, onConfirm: () -> Any?, onDelete: () -> Any?, dialog: MutableState<*>,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int,
) = composables.drawWith(composer) { app.chat.ui.GroupInfoModal(group.groupId, onDismiss) }
