package app.chat.ui3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of CloseState providing its serializer.
 */
public final class CloseStateSerializers {

    public final KSerializer<CloseState> serializer() {
        // Returns the shared serializer instance.
        return CloseStateSerializer.INSTANCE;
    }
}
