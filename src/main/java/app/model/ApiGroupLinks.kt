package app.model

import chatcore.ChatEngine
import chatcore.deleteGroupLink

/** Deletes group [groupId]'s link, so that nobody joins by it any more; true when done, null when the core refused. */
suspend fun ApiClient.apiDeleteGroupLink(rhId: Long?, groupId: Long): Boolean? = call("deleteGroupLink") {
    ChatEngine.deleteGroupLink(activeUserId(), groupId)
    true
}
