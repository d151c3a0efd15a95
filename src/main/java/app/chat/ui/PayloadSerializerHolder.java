/*
 * Returns the shared LiveMessageSerializer instance as the serializer for LiveMessage.
 */
package app.chat.ui;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder {
    public final KSerializer<LiveMessage> serializer() {
        return LiveMessageSerializer.INSTANCE;
    }
}
