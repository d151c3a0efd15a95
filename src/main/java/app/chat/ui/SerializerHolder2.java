/*
 * Returns the single ScreenStateSerializer instance as the serializer for ScreenState.
 */
package app.chat.ui;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer<ScreenState> serializer() {
        return ScreenStateSerializer.INSTANCE;
    }
}
