package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.MessageItem
import app.model.UnknownServerType
import app.ui.AppDispatchers
import chatcore.ChatEngine
import chatcore.reportItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import text.LocalizedText
import text.localized

// A member's report of a message in a group: a bubble's Report picks the reason, the composer holds
// the reported item (ComposeContextItem.ReportedItem) and its send reports it through the core.

/** The reasons that a report names (its ServerType, as the core takes it by name), with their labels. */
object ReportReasons {
    val all: List<Pair<String, LocalizedText>> = listOf(
        "spam" to LocalizedText("report_reason_spam", "Spam"),
        "abuse" to LocalizedText("report_reason_abuse", "Abuse"),
        "illegal" to LocalizedText("report_reason_illegal", "Illegal content"),
        "other" to LocalizedText("report_reason_other", "Another reason"),
    )

    /** The label of the reason [name]; the name itself for one that the app doesn't list. */
    fun label(name: String): String = all.firstOrNull { it.first == name }?.second?.let { localized(it) } ?: name
}

/** The item that the open chat's draft reports (a bubble's Report sets it); null outside a chat. */
val LocalReportOf = compositionLocalOf<MutableState<ConfigHolder?>?> { null }

/** The report of [item] for the reason [name], as the composer holds it. */
fun reportedItem(item: MessageItem, name: String): ConfigHolder = ConfigHolder(3, item, UnknownServerType(name))

/** The name of the reason that the report gives. */
val ConfigHolder.reasonName: String get() = (settings as UnknownServerType).type

/** The reason of a report (its content's "reason"), null for any other item. */
val MessageItem.reportReason: String?
    get() = ((record.json["content"] as? JsonObject)?.get("msgContent") as? JsonObject)
        ?.takeIf { it["type"]?.jsonPrimitive?.contentOrNull == "report" }?.get("reason")?.jsonPrimitive?.contentOrNull

/** Reports item [itemId] of group [groupId] for [reason] with [text]; answers the report, null when it failed. */
internal fun ApiClient.apiReportMessage(groupId: Long, itemId: Long, reason: String, text: String): JsonObject? =
    call("reportMessage") { ChatEngine.reportItem(activeUserId(), groupId, itemId, reason, text) }

/**
 * Sends the report in [reportOf] with the draft's [text] to the moderators of [album]'s group: once
 * it is sent, the report and the draft ([draft]) empty and the chats are read again; a refusal shows
 * the core's message.
 */
fun sendReport(album: Album, reportOf: MutableState<ConfigHolder?>, text: String, draft: MutableState<Any?>) {
    val report = reportOf.value ?: return
    AppDispatchers.launchBackground {
        val sent = ApiClient.apiReportMessage(album.chatInfo.apiId, report.session.itemId, report.reasonName, text)
        withContext(Dispatchers.Main) {
            if (sent == null) app.ui.DialogController.main.showAlert(localized(ChatStrings.report), ApiClient.lastError.value?.message)
            else {
                reportOf.value = null
                draft.value = ""
            }
        }
        if (sent != null) AccountRepository.refreshState(album.remoteHostId)
    }
}
