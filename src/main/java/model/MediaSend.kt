package model

import app.model.AccountRepository
import app.model.Album
import app.model.ChatMessage
import app.model.saveRoute

/** Media that the composer sends: each image's preview ([images]) and the file it comes from ([content]: paths or URIs). */
open class Payload(@JvmField val images: List<String>, @JvmField val content: List<Any>)

/** Where a send registers what it sent: the chat's items that the UI shows (AccountRepository), and [sent], the last send's items. */
class Registry {
    @JvmField var sent: List<ChatMessage> = emptyList()

    /** Shows [items], just sent to [album], at the end of its chat. */
    fun register(album: Album, items: List<ChatMessage>) {
        for (item in items) AccountRepository.saveRoute(album.remoteHostId, album.chatInfo, item)
        sent = items
    }
}
