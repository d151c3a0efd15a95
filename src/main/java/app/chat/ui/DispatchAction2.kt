/*
 * Runs one action on a group entry, chosen by an integer kind fixed at construction. As a () ->
 * Unit it can be passed wherever a plain callback is expected. Kinds 0 to 10 each map to one call,
 * and any other value, negative ones included, shows the entry options dialog.
 */
package app.chat.ui

import actions.ActionCallback
import app.ui.DialogHost
import dialogs.EntryDialog
import dialogs.EntryOptionsDialog
import dialogs.MembersDialog
import domain.GroupEntry
import domain.GroupInfo
import groups.DailyMinuteMillis
import icons.IconFactory
import tracing.TraceHelper

class DispatchAction2(
    val threadId: Long?,
    val context: GroupInfo,
    val item: GroupEntry,
    val kind: Int
) : () -> Unit {
    // kind selects which action runs for the group entry
    override operator fun invoke() {
        when (kind) {
            0 -> TraceHelper.start(threadId, context, item, ComposePreviewAction(1))
            // The entry's members are turned into a list before the members dialog receives them.
            1 -> DialogHost.show(MembersDialog(threadId, context, IconFactory.toList(item.members), ComposePreviewAction(27), null))
            2 -> DailyMinuteMillis.openEntry(threadId, context, item)
            3 -> DailyMinuteMillis.removeEntry(threadId, context, item)
            4 -> DailyMinuteMillis.editEntry(threadId, context, item)
            5 -> DailyMinuteMillis.reportEntry(threadId, context, item)
            6 -> DailyMinuteMillis.toggleEntry(threadId, context, item, false)
            // Kinds 7 and 8 differ only in the boolean given to selectMembers, as kinds 6 and 9 do
            // for toggleEntry.
            7 -> DailyMinuteMillis.selectMembers(threadId, context, IconFactory.toList(item.members), false, ActionCallback(12))
            8 -> DailyMinuteMillis.selectMembers(threadId, context, IconFactory.toList(item.members), true, ActionCallback(12))
            9 -> DailyMinuteMillis.toggleEntry(threadId, context, item, true)
            // Both entry dialogs take null first and threadId last.
            10 -> DialogHost.show(EntryDialog(null, context, item, threadId))
            else -> DialogHost.show(EntryOptionsDialog(null, context, item, threadId))
        }
    }
}
