package app.chat.ui3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of FinishedState providing its serializer.
 */
public final class FinishedStateSerializers {

    public final KSerializer<FinishedState> serializer() {
        // Returns the shared serializer instance.
        return FinishedStateSerializer.INSTANCE;
    }
}
