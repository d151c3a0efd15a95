/*
 * Draws either the group section or one member row, depending on a private kind fixed by the
 * public constructor that was used. Both shapes share untyped fields, and invoke casts each one
 * back to the type stored for its kind. Reading a field under the wrong kind therefore fails with
 * a cast exception. Kind 0 draws optional header items, the screen header, and then either a label
 * row or a placeholder. Kind 1 draws a details row and a header row, in an order set by its flags.
 */
package app.sync

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.constants2.ConstantRegistry
import app.group.ItemRowLabel
import app.group.ItemsPlaceholder
import app.group.ScreenHeader
import app.model.ChatRequest
import app.model.GroupInfo
import app.model.MemberInfo
import app.section.SectionItemView
import app.settings.ui2.ItemRow

// Holds two different contents: kind 0 is the group section, kind 1 is a member list item.
@Suppress("UNCHECKED_CAST")
class SectionLambda private constructor(
    private val kind: Int,
    private val showHeader: Boolean,
    private val headerAction: () -> Unit,
    // kind 0: second header action, kind 1: the member
    private val content: Any?,
    // kind 0: the group, kind 1: a state
    private val groupInfo: Any?,
    private val state: MutableState<Boolean>,
    private val enabled: Boolean,
    // kind 0: the selected items, kind 1: a state
    private val selection: Any?,
    // kind 0: placeholder action, kind 1: the request
    private val footer: Any?,
    // kind 0: label action, kind 1: the time
    private val extraParam: Any?,
) {
    /**
     * Valid only for kind 1, where extraParam holds the time. Under kind 0 it holds a function,
     * and this cast would throw.
     */
    private fun time(): Long? {
        return extraParam as Long?
    }

    /**
     * Kind 0 stores the selection list in selection and labelAction in extraParam.
     */
    constructor(
        showHeader: Boolean,
        headerAction: () -> Unit,
        content: () -> Unit,
        groupInfo: GroupInfo,
        state: MutableState<Boolean>,
        enabled: Boolean,
        item: SnapshotStateList<*>,
        footer: () -> Unit,
        labelAction: () -> Unit,
    ) : this(
        kind = 0,
        showHeader = showHeader,
        headerAction = headerAction,
        content = content,
        groupInfo = groupInfo,
        state = state,
        enabled = enabled,
        selection = item,
        footer = footer,
        extraParam = labelAction
    )

    /**
     * Kind 1 stores action in headerAction, the member in content, the request in footer and the
     * time in extraParam.
     */
    constructor(
        showHeader: Boolean,
        item: MemberInfo,
        enabled: Boolean,
        state: MutableState<Boolean>,
        icon: ChatRequest,
        time: Long?,
        groupState: MutableState<*>,
        action: () -> Unit,
        selectionState: MutableState<*>,
    ) : this(
        kind = 1,
        showHeader = showHeader,
        headerAction = action,
        content = item,
        groupInfo = groupState,
        state = state,
        enabled = enabled,
        selection = selectionState,
        footer = icon,
        extraParam = time
    )

    @Composable
    operator fun invoke() {
        if (kind == 0) {
            if (showHeader) {
                SectionItemView(headerAction, content = SectionItemContents.firstItem)
                SectionItemView(content as () -> Unit, content = SectionItemContents.secondItem)
            }
            val info = groupInfo as GroupInfo
            ScreenHeader(info, state, enabled)
            val items = selection as SnapshotStateList<*>
            // The label row shows when there is no header, or when something is selected. Example:
            // showHeader true with zero items gives the placeholder. showHeader false with zero
            // items still shows the row, but disabled.
            if (!showHeader || !items.isEmpty()) {
                val name = if (info.deleted == null) ConstantRegistry.groupItemLabel else ConstantRegistry.deletedGroupItemLabel
                // The row is disabled when nothing is selected or the screen is not enabled.
                val disabled = items.isEmpty() || !enabled
                ItemRowLabel(name, extraParam as () -> Unit, disabled)
            } else {
                ItemsPlaceholder(footer as () -> Unit)
            }
        } else {
            val item = content as MemberInfo
            val groupState = groupInfo as MutableState<*>
            val request = footer as ChatRequest
            val selectionState = selection as MutableState<*>
            // With no header, only the details row is drawn. With a header, enabled puts the
            // header row above the details and disabled puts it below.
            if (!showHeader) {
                ItemRow.DetailsRow(enabled, state, request, time(), groupState, headerAction, selectionState, item)
            } else if (enabled) {
                ItemRow.HeaderRow(state, enabled, request, time(), headerAction)
                ItemRow.DetailsRow(enabled, state, request, time(), groupState, headerAction, selectionState, item)
            } else {
                ItemRow.DetailsRow(enabled, state, request, time(), groupState, headerAction, selectionState, item)
                ItemRow.HeaderRow(state, enabled, request, time(), headerAction)
            }
        }
    }
}
