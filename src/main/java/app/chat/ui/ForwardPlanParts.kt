package app.chat.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.AccountRepository
import app.model.ChatInfo
import app.model.ForwardPlan
import app.ui.DialogController
import text.localized

/** The forwards that the forward plan let through (forwardItems): the chat (its key) and the ids of its items to forward, until its view opens the picker for them. */
object ForwardRequests {
    @JvmField val pending: MutableState<Pair<String, List<Long>>?> = mutableStateOf(null)
}

/** Forwards the items [ids] of [chatInfo]: the chat's view opens the forward picker for them (ForwardRequests). */
fun forwardItems(ids: List<Long>, chatInfo: ChatInfo) {
    ForwardRequests.pending.value = AccountRepository.chatKey(chatInfo) to ids
}

/** An alert with [title], [text] and the row of [buttons] (the forward plan's alert). */
fun DialogController.showAlert(title: String, text: String?, buttons: @Composable () -> Unit) =
    showBottomSheet(title, text, footer = buttons)

/** The buttons of the forward plan's alert: Forward the items that the plan keeps (when it keeps any), and Cancel; either closes it. */
@Composable
fun ForwardPlanButtons(plan: ForwardPlan, chatInfo: ChatInfo, @Suppress("UNUSED_PARAMETER") rhId: Long?) {
    val dialogs = DialogController.shared
    Row {
        if (plan.itemIds.isNotEmpty()) TextButton(onClick = { dialogs.dropLast(); forwardItems(plan.itemIds, chatInfo) }) { Text(localized(ChatStrings.forward)) }
        TextButton(onClick = { dialogs.dropLast() }) { Text(localized(ChatStrings.cancel)) }
    }
}
