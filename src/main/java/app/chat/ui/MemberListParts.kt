package app.chat.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.model.Album
import app.model.CIMeta
import app.model.GroupInfo
import app.model.GroupMember
import app.model.MessageItem
import app.model.Timestamp
import app.theme.AppColors
import app.ui.member.MemberItemHandler
import app.ui.member.MemberRow
import text.localized

/**
 * [this] as the composable function type that a slot takes (T, from the slot). A compiled
 * ComposableLambda is a Function2 first, so Kotlin's arity-checked cast to a Function3 refuses it;
 * this unchecked one keeps the object as it is.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableLambda.composable(): T = this as T

/** The links of an item's text (shown text to address); the core's items here carry none. */
val MessageItem.linkMap: Map<String, String>? get() = null

/** When the item was last edited: its update time once the core marks it edited. */
val CIMeta.editedAt: Timestamp? get() = if (itemEdited) updatedAt else null

/** The background of a version row that is the item's own (the sent bubble's colour). */
@Suppress("UNCHECKED_CAST")
fun AppColors.accentBackground(): Color = (sentMessage as MutableState<Color>).value

/** The background of a version row of a received item. */
@Suppress("UNCHECKED_CAST")
fun AppColors.plainBackground(): Color = (receivedMessage as MutableState<Color>).value

/** The copy menu of an item's text ([kind] 0): Copy puts [text] on the clipboard and closes [showMenu]. */
class CopyMenuContent(
    private val clipboard: ClipboardManager,
    private val text: String,
    private val showMenu: MutableState<Boolean>,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    private val body: @Composable ColumnScope.() -> Unit = {
        DropdownMenuItem({ clipboard.setText(AnnotatedString(text)); showMenu.value = false }) { Text(localized(app.chat.ui.ChatStrings.copy)) }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        (body as ComposableLambda).invoke(scope, composer, changed).let {}
}

/** The mark of a member row in selection mode ([kind] 2): a check while [member] is the selected one, dimmed unless [enabled]. */
class MemberSelectionContent(
    private val enabled: Boolean,
    private val member: GroupMember,
    private val selected: MutableState<*>,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    private val body: @Composable AnimatedVisibilityScope.() -> Unit = {
        val on = (selected.value as? GroupMember)?.groupMemberId == member.groupMemberId
        Icon(Icons.Filled.CheckCircle, null, tint = if (on) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = if (enabled) 0.3f else 0.1f))
    }

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        (body as ComposableLambda).invoke(scope, composer, changed).let {}
}

/**
 * A member's row of a group's support chats list ([kind] 8): the member's name and role, with its
 * menu ([menu]) as a long press opens it.
 */
class MemberListLambda(
    private val album: Album,
    private val member: GroupMember,
    private val groupInfo: GroupInfo,
    private val menu: MutableState<*>,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    private val body: @Composable RowScope.() -> Unit = {
        Box(Modifier.padding(vertical = 4.dp)) {
            MemberItemHandler(album.id, member, groupInfo, androidx.compose.runtime.mutableStateOf(null), menu)
            MemberRow(member)
        }
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        (body as ComposableLambda).invoke(scope, composer, changed).let {}
}
