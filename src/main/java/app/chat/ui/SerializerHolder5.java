/*
 * Returns the single ComposeMessageSerializer instance as the KSerializer for ComposeMessage.
 */
package app.chat.ui;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
    public final KSerializer<ComposeMessage> serializer() {
        return ComposeMessageSerializer.INSTANCE;
    }
}
