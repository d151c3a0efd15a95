package app.chat.items

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.DeliveryStatus
import app.model.GroupMember
import composables.drawWith
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A member's row of a message's delivery (app.chat.ui.ComposableSlot kind 0, content kind 3): the
 * member's name (bold where [selected]) and the state of the message's delivery to it ([status]'s type).
 */
class MemberItemContent(
    private val member: GroupMember, private val selected: Boolean, private val status: DeliveryStatus, private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        Row {
            Text(member.localAlias.ifEmpty { member.localDisplayName }, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            Spacer(androidx.compose.ui.Modifier.width(8.dp))
            val type = ((status.json as? JsonObject)?.get("type") as? JsonPrimitive)?.content ?: (status.json as? JsonPrimitive)?.content ?: ""
            Text(type, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
