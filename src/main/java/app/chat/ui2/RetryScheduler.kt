package app.chat.ui2

import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.Chat
import app.model.DirectChat
import app.model.apiSetContactAlias
import planes.IntPlane

/** Static helpers shared across the app. */
object RetryScheduler {
    /**
     * Saves [name] as the name that the user gives the contact of [album] (a direct chat) through
     * the core, then puts the contact as the core answered it into [repo]'s chats. Other chats have
     * no such name: nothing is saved for them, nor when the core refuses.
     */
    @JvmStatic
    suspend fun schedule(repo: AccountRepository, album: Album, name: String) {
        val info = album.chatInfo as? DirectChat ?: return
        val contact = ApiClient.apiSetContactAlias(album.remoteHostId, info.contact.contactId, name) ?: return
        repo.chats.value = repo.chats.value.map {
            if (it.chatInfo is DirectChat && it.id == contact.contactId) Chat(it.remoteHostId, DirectChat(contact), it.chatItems) else it
        }
    }

    /** [schedule], under the name that its compiled continuation (ChatLoadCoroutine) calls. */
    @JvmStatic
    suspend fun loadChat(repo: AccountRepository, album: Album, name: String) = schedule(repo, album, name)

    /**
     * Counts the plane's samples (truncated to integers) into histogram, bin i holding the value
     * minValue + i; the histogram is cleared first and must hold a bin for every value in the plane.
     */
    @JvmStatic
    fun fillHistogram(plane: IntPlane, minValue: Double, histogram: IntArray) {
        histogram.fill(0)
        val offset = minValue.toInt()
        for (y in 0 until plane.height) {
            val rowStart = plane.start + y * plane.stride
            for (index in rowStart until rowStart + plane.width) {
                histogram[plane.value(index).toInt() - offset]++
            }
        }
    }
}
