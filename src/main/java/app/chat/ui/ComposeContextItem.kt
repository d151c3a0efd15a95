package app.chat.ui

import app.model.MessageItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The composer's context item (com.ixvinia.common.views.chat.ComposeContextItem): a quoted,
 * reported or forwarded item, the item being edited, or none. LazyConfig and its subclasses are
 * the classes; this interface gives them the names that the Kotlin callers use.
 */
interface ComposeContextItem {
    typealias QuotedItem = ChatItemWrapper
    typealias ReportedItem = ConfigHolder
    typealias NoContextItem = SerializableObject
    typealias ForwardingItems = app.chat.ui.ForwardingItems
    typealias UserMentions = ChatItemHolder

    companion object {
        /** The one instance of the no-context item. */
        val NoContextItem: SerializableObject get() = SerializableObject.INSTANCE

        /** The union serializer of the context items (built once, LazyConfig.value). */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ComposeContextItem> = (LazyConfig.value as Lazy<KSerializer<ComposeContextItem>>).value
    }
}

/**
 * The quoted item as its serializer builds it after decoding: [seen] has bit 0 set when chatItem
 * was read, which is required.
 */
fun ChatItemWrapper(seen: Int, chatItem: MessageItem?): ChatItemWrapper {
    if (seen and 1 != 1) throwMissingFieldException(seen, 1, QuotedItemSerializer.descriptor)
    return ChatItemWrapper(chatItem!!)
}
