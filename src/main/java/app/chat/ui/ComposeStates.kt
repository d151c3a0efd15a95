package app.chat.ui

import app.model.MessageItem
import app.model.checkSeen

// The deserialization constructors that the composer's serializers call with the bit mask of the
// elements they read (each checks that every required element was there).

/** A live message read back: all four elements are required. */
fun LiveMessage(seen: Int, chatItem: MessageItem?, typedMsg: String?, sentMsg: String?, sent: Boolean): LiveMessage {
    checkSeen(seen, 15, LiveMessageSerializer.descriptor)
    return LiveMessage(chatItem!!, typedMsg!!, sentMsg!!, sent)
}
