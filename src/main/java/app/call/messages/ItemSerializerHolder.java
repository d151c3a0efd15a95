/*
 * Returns the shared ItemSerializer.INSTANCE as the serializer for Item.
 */
package app.call.messages;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder {
    public final KSerializer<Item> serializer() {
        return ItemSerializer.INSTANCE;
    }
}
