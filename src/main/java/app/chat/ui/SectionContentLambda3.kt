/*
 * Renders one of three Compose section bodies, chosen by kind, and reuses its untyped fields with
 * a different meaning for each body. Kind 0 lists rows with times, a menu opened by long press or
 * secondary click, and a copy entry. Kind 1 draws a group member row that shifts right while a
 * selection exists. Any other kind shows two text fields, a save button and a footer. The first
 * constructor always builds the member body, and the second accepts any kind. Each body casts the
 * fields back, so mismatched values fail with a cast error during composition.
 */
package app.chat.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Album
import app.model.GroupInfo
import app.model.GroupMember
import app.model.ItemFormats
import app.model.LinkedItemSource
import app.model.ListRow
import app.model.MessageItem
import app.model.ResolvedLinkedItemSource
import app.flow.Strings
import app.ui.common.fontScaleFactor
import app.ui.common.resourceText
import app.ui.dialog.DropdownMenuView
import app.ui.dialog.TextEditField
import app.ui.member.MemberItemHandler
import app.ui.member.MemberRow
import app.ui.misc.ConstantAction
import app.ui.modifier.chatItemModifier
import app.ui.prefs.ForwardingAction
import app.ui.prefs.StateUpdateAction
import app.ui.res.stringResource
import app.ui.settings.NextFieldAction
import app.ui.settings.SaveButton
import app.ui.settings.SectionTextFooter
import app.ui.settings.isValidFirstValue
import app.ui.settings.isValidSecondValue
import app.ui.state.MenuStateAction
import app.ui.text.ItemText
import app.theme.AppColors
import app.ui.theme.DEFAULT_PADDING
import app.ui.util.onSecondaryClick

@Suppress("UNCHECKED_CAST")
class SectionContentLambda3 : Function3<Any, Composer, Int, Unit> {

    /**
     * Chooses the body in invoke: 0 the row list, 1 the member row, and any other value the fields
     * form.
     */
    val kind: Int
    /**
     * For kind 0 this is a list of ListRow, for kind 1 the selection state, and otherwise the save
     * state. colors is AppColors, Album or a Boolean state, in the same order.
     */
    val items: Any?
    val colors: Any?
    val enabled: Boolean

    /**
     * For kind 0 these are the MessageItem, the linked source and a UriHandler. For kind 1 they
     * are the member, the group info and a state for MemberItemHandler. Otherwise they are the two
     * field states and the done callback.
     */
    val sectionItem: Any?
    val itemSource: Any?
    val host: Any?

    constructor(
        items: MutableState<*>,
        album: Album,
        groupMember: GroupMember,
        groupInfo: GroupInfo,
        host: MutableState<*>,
        enabled: Boolean
    ) {
        // Fixes the member body and stores the album in colors, where memberContent reads its id.
        this.kind = 1
        this.items = items
        this.colors = album
        this.sectionItem = groupMember
        this.itemSource = groupInfo
        this.host = host
        this.enabled = enabled
    }

    /**
     * The caller must pass values whose runtime types match what the body for the given kind casts
     * them to.
     */
    constructor(
        items: Any?,
        enabled: Boolean,
        colors: Any?,
        sectionItem: Any?,
        itemSource: Any?,
        host: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.items = items
        this.enabled = enabled
        this.colors = colors
        this.sectionItem = sectionItem
        this.itemSource = itemSource
        this.host = host
    }

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        val content = when (kind) {
            0 -> listContent()
            1 -> memberContent()
            else -> fieldsContent()
        }
        // Compose-compiled lambdas take the composer and the change flags as extra arguments.
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }

    /**
     * Every row in the list shares the one MessageItem taken from sectionItem, which supplies its
     * link map and edit time.
     */
    private fun listContent(): @Composable ColumnScope.() -> Unit = {
        Text(
            stringResource(Strings.listSectionTitle),
            Modifier.padding(bottom = DEFAULT_PADDING),
            style = MaterialTheme.typography.h2
        )
        (items as List<*>).forEachIndexed { index, element ->
            val row = element as ListRow
            // Each loop pass takes its own remembered slot, so each row keeps a separate menu
            // flag, matched to the row by position.
            val showMenu = remember { mutableStateOf(false) }
            val text = row.content.text()
            val appColors = colors as AppColors
            // The background depends only on enabled, so all rows get the same colour.
            val background = if (enabled) appColors.accentBackground() else appColors.plainBackground()
            val item = sectionItem as MessageItem
            Column {
                // A plain click runs a fixed action, and a long press opens the menu by setting
                // the row's flag.
                val itemModifier = chatItemModifier()
                    .background(background, RectangleShape)
                    .padding(bottom = 3.dp)
                    .combinedClickable(
                        onLongClick = remember { MenuStateAction(showMenu, 15) },
                        onClick = remember { ConstantAction(12) }
                    )
                // A secondary click sets the same menu flag as a long press, but with its own
                // numeric code.
                val rowModifier = itemModifier.onSecondaryClick(remember { MenuStateAction(showMenu, 16) })
                Box(rowModifier) {
                    Box(Modifier.padding(horizontal = 12.dp, vertical = 6.dp)) {
                        // A sender name is passed only when the source is resolved; otherwise
                        // ItemText gets null.
                        val source = itemSource as LinkedItemSource?
                        val senderName = if (source is ResolvedLinkedItemSource) source.user.details.name else null
                        ItemText(host as UriHandler, text, row.formattedText, null, showMenu, item.linkMap, senderName)
                    }
                }
                Row(Modifier.padding(start = 12.dp, top = 3.dp, bottom = 16.dp)) {
                    Text(
                        ItemFormats.formatTime(row.time),
                        Modifier.padding(end = 6.dp),
                        color = MaterialTheme.colors.secondary,
                        fontSize = 12.sp
                    )
                    // The note shows only under the first row, and only when the shared item has
                    // no edit time.
                    if (index == 0 && item.meta.editedAt == null) {
                        Text(
                            stringResource(Strings.firstItemNote),
                            color = MaterialTheme.colors.secondary,
                            fontSize = 12.sp
                        )
                    }
                }
                // Empty text gets no copy menu, although the long press still sets the flag.
                if (text != "") {
                    val clipboard = LocalClipboardManager.current
                    // The menu content is remembered under a fixed key and gets the clipboard, the
                    // row text and the row's menu flag.
                    DropdownMenuView(
                        showMenu,
                        content = rememberComposableLambda(1620447822, true, CopyMenuContent(clipboard, text, showMenu, 0))
                            .composable()
                    )
                }
            }
        }
    }

    private fun memberContent(): @Composable RowScope.() -> Unit = {
        Box(contentAlignment = Alignment.CenterStart) {
            // The selection state doubles as the switch for the marker and for the row offset: any
            // non-null value counts as selected.
            val selected = items as MutableState<*>
            val member = sectionItem as GroupMember
            androidx.compose.animation.AnimatedVisibility(
                selected.value != null,
                enter = fadeIn(),
                exit = fadeOut(),
                content = rememberComposableLambda(1614185317, true, MemberSelectionContent(enabled, member, selected, 2))
                    .composable()
            )
            // When something is selected, the row moves right by fontScaleFactor() * 22 + 20 dp,
            // for example 42 dp at a factor of 1. It animates back to 0 dp when the selection
            // clears.
            val offset = animateDpAsState(
                if (selected.value != null) (fontScaleFactor() * 22 + 20).dp else 0.dp
            )
            // The handler gets the album id, the member, the group info, the selection state and
            // the host state.
            MemberItemHandler((colors as Album).id, member, itemSource as GroupInfo, selected, host as MutableState<*>)
            Box(Modifier.padding(start = offset.value)) {
                MemberRow(member)
            }
        }
    }

    /**
     * Save is enabled only when the enabled flag and the Boolean state in colors are both true.
     * rememberUpdatedState lets SaveButton read the latest result, and its action is remembered
     * per save state.
     */
    private fun fieldsContent(): @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(horizontal = DEFAULT_PADDING)) {
            // The first field's Next key runs NextFieldAction, and its text is checked by
            // isValidFirstValue.
            TextEditField(
                sectionItem as MutableState<String>,
                stringResource(Strings.firstFieldLabel),
                Modifier.fillMaxWidth(),
                isValid = ::isValidFirstValue,
                keyboardActions = KeyboardActions(onNext = remember { NextFieldAction(1) }),
                inputType = 1
            )
            val onDone = host as Function1<Any?, Unit>
            // The Done action is rebuilt only when the callback changes, so it always forwards to
            // the current onDone.
            TextEditField(
                itemSource as MutableState<String>,
                stringResource(Strings.secondFieldLabel),
                Modifier.fillMaxWidth(),
                isValid = ::isValidSecondValue,
                keyboardActions = KeyboardActions(onDone = remember(onDone) { ForwardingAction(4, onDone) }),
                inputType = 3
            )
        }
        val canSave = rememberUpdatedState(enabled && (colors as MutableState<Boolean>).value)
        val saveState = items as MutableState<*>
        SaveButton(saveState, canSave, remember(saveState) { StateUpdateAction(saveState, 6) })
        SectionTextFooter(resourceText(Strings.fieldsFooter))
    }
}
