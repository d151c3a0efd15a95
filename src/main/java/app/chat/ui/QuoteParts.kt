package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.MessageSender
import app.model.QuotedItem
import app.model.UserSender
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

// The quote of a reply, as its bubble draws it (ThemedContentLambda).

/** Who sent the quoted item (the quote's "chatDir"). */
val QuotedItem.direction: MessageSender get() = MessageSender.of(json)

/** [direction], as the quote's name line reads it. */
val QuotedItem.sender: MessageSender get() = direction

/** The quoted item's text. */
val QuotedItem.text: String
    get() = ((json["content"] as? JsonObject)?.get("text"))?.jsonPrimitive?.contentOrNull.orEmpty()

/** True for an item that the user sent. */
fun MessageSender.isOutgoing(): Boolean = isOwn

/** The name that a quote shows for its sender: a group member's; none for a contact or the user. */
fun MessageSender.displayName(): String = (this as? UserSender)?.user?.displayName.orEmpty()

/** The mark at the side of a quote ([alignment]: the end for the user's own, else the start). */
@Composable
fun QuoteMark(alignment: Alignment) {
    Box(Modifier.fillMaxWidth(), contentAlignment = alignment) {
        Box(Modifier.size(3.dp, 16.dp).background(MaterialTheme.colorScheme.primary))
    }
}

/** The time of the quoted item (its "sentAt", hours and minutes), when it has one. */
@Composable
fun QuoteMeta(quote: QuotedItem) {
    val sentAt = quote.json["sentAt"]?.jsonPrimitive?.contentOrNull ?: return
    val time = runCatching { java.time.Instant.parse(sentAt).atZone(java.time.ZoneId.systemDefault()).toLocalTime() }.getOrNull() ?: return
    Text("%02d:%02d".format(time.hour, time.minute), style = MaterialTheme.typography.labelSmall)
}
