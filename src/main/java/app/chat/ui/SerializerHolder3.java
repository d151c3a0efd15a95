package app.chat.ui;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared ForwardingItemsSerializer instance as the KSerializer for ForwardingItems.
 */
public final class SerializerHolder3 {
    public final KSerializer<ForwardingItems> serializer() {
        return ForwardingItemsSerializer.INSTANCE;
    }
}
