package app.chat.ui3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ResultState providing its serializer.
 */
public final class ResultStateSerializers {

    public final KSerializer<ResultState> serializer() {
        // Returns the shared serializer instance.
        return ResultStateSerializer.INSTANCE;
    }
}
