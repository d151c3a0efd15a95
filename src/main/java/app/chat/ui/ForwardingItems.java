package app.chat.ui;

import app.model.ChatInfo;
import app.registry.CardScreen;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The context item of a forward: the chat items picked for forwarding and the chat they come from
 * (ComposeContextItem.ForwardingItems).
 */
@Serializable
public final class ForwardingItems extends LazyConfig {
    public static final SerializerHolder3 Companion = new SerializerHolder3();
    /** The serializers of chatItems (a list of chat items) and fromChatInfo, built on first use. */
    public static final Lazy<KSerializer>[] childSerializers = new Lazy[]{
            CardScreen.lazy(LazyThreadSafetyMode.PUBLICATION, new ClearStateOps(28)),
            CardScreen.lazy(LazyThreadSafetyMode.PUBLICATION, new ClearStateOps(29))
    };
    public final List chatItems;
    public final ChatInfo fromChatInfo;

    /** The decoder's constructor: both fields are required, seen holds one bit per field read. */
    public ForwardingItems(int seen, List chatItems, ChatInfo fromChatInfo) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ForwardingItemsSerializer.INSTANCE.getDescriptor());
        }
        this.chatItems = chatItems;
        this.fromChatInfo = fromChatInfo;
    }

    public ForwardingItems(List chatItems, ChatInfo fromChatInfo) {
        this.chatItems = chatItems;
        this.fromChatInfo = fromChatInfo;
    }

    public static KSerializer<ForwardingItems> serializer() {
        return Companion.serializer();
    }
}
