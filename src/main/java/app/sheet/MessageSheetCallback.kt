package app.sheet

import androidx.compose.runtime.MutableState
import app.model.ChatInfo
import app.model.MessageItem
import app.model.Reaction
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * A reaction picked in a message's action sheet (kind 3): the sheet closes ([sheet] false) and
 * [onItemAction] gets the chat, the item, whether the reaction is added (the user had not given it
 * yet; otherwise it is taken back) and the reaction.
 */
class MessageSheetCallback(
    private val onItemAction: Function4<*, *, *, *, *>,
    private val chat: ChatInfo,
    private val item: MessageItem,
    private val sheet: MutableState<*>,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(reaction: Any?) {
        (sheet as MutableState<Any?>).value = false
        val emoji = ((reaction as? Reaction)?.json as? JsonObject)?.get("emoji")
        val given = item.reactions.any {
            (it["userReacted"] as? JsonPrimitive)?.booleanOrNull == true && (it["reaction"] as? JsonObject)?.get("emoji") == emoji
        }
        (onItemAction as (Any?, Any?, Any?, Any?) -> Any?)(chat, item, !given, reaction)
    }
}
