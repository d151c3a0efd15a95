/*
 * Plans a forward of selected chat items through the API client. It then either forwards them at
 * once or shows an alert explaining why some or all of them cannot be forwarded. The
 * validateAndReportCoroutine function does the work, and the class below wraps it as a suspend
 * lambda that turns loosely typed ids into Longs. A null plan ends the call without any message.
 */
package app.chat.ui

import app.common.localizedString
import app.model.AppSettings
import app.model.ChatInfo
import app.model.FilesFailed
import app.model.FilesInProgress
import app.model.FilesMissing
import app.model.FilesNotAccepted
import app.resources.Strings
import app.ui.DialogController

internal suspend fun validateAndReportCoroutine(
    ids: Set<Long>,
    directId: Long?,
    chatInfo: ChatInfo
)
{
    // The list is sent to the API, and its size is the baseline for detecting items the plan
    // dropped.
    val orderedIds = ids.toList()
    val result = AppSettings.apiClient.planForward(directId, chatInfo.connectionKind, chatInfo.apiId, chatInfo.member, orderedIds)

    if (result == null)
    {
        return
    }

    val validMessages = result.itemIds
    val confirmation = result.confirmation
    // The alert path runs when the plan dropped any item or asked for confirmation. For example, 5
    // were selected and 3 returned, or all 5 returned together with a confirmation.
    if (validMessages.size < orderedIds.size || confirmation != null)
    {
        // Build the message from the confirmation and the items that can still be forwarded
        var errDesc = if (confirmation != null) {
            // Used as an expression with no else branch, this when must cover every kind of
            // confirmation.
            when (confirmation) {
                is FilesNotAccepted -> String.format(localizedString(Strings.filesNotAcceptedCount), confirmation.fileIds.size)
                is FilesInProgress -> String.format(localizedString(Strings.filesInProgressCount), confirmation.count)
                is FilesMissing -> String.format(localizedString(Strings.filesMissingCount), confirmation.count)
                is FilesFailed -> String.format(localizedString(Strings.filesFailedCount), confirmation.count)
            }
        } else ""
        // With no confirmation but some items left, the message starts with a newline before the
        // hint.
        if (validMessages.isNotEmpty()) errDesc = errDesc + "\n" + localizedString(Strings.forwardRemainingHint)
        // The title counts the items that can still be forwarded, such as 3. When the list is
        // empty, it says nothing can be forwarded.
        val title = if (validMessages.isNotEmpty()) {
            String.format(localizedString(Strings.forwardItemsCount), validMessages.size)
        } else localizedString(Strings.nothingToForward)
        // Nothing is forwarded on this path in this function; what happens next depends on the
        // ForwardPlanButtons shown with the alert.
        DialogController.shared.showAlert(title, errDesc, buttons = { ForwardPlanButtons(result, chatInfo, directId) })
    }
    else forwardItems(validMessages, chatInfo)
}

/**
 * The selection bar's Forward as a launched block (AsyncAction id 3): [validateAndReportCoroutine]
 * over the selected [ids] of [chatInfo] ([completion] is the compiled call's, unused).
 */
class ValidateAndReportCoroutine(
    private val ids: Set<*>,
    private val directId: Long?,
    private val chatInfo: ChatInfo,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each id must be a Number, or the cast throws. The LinkedHashSet keeps the selection's
     * iteration order and merges ids that map to the same Long.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        validateAndReportCoroutine(ids.mapTo(LinkedHashSet()) { (it as Number).toLong() }, directId, chatInfo)
}
