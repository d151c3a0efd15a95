package app.model.sender

import app.model.GroupMember
import app.model.GroupMemberSerializer
import app.model.IncomingDirection
import app.model.JsonConfig
import kotlinx.serialization.json.JsonObject

/**
 * The sender of a group member's item (its record's "groupRcv" direction), as StateObserverCoroutine
 * tests for it: [member] is the sending member, null where the record holds none that reads.
 */
open class MessageContent(json: JsonObject) : IncomingDirection(json) {
    /** The sending member (the direction's "groupMember"). */
    @JvmField
    val member: GroupMember? = (json["groupMember"] as? JsonObject)?.let {
        runCatching { JsonConfig.json.decodeFromJsonElement(GroupMemberSerializer, it) }.getOrNull()
    }
}
