package app.chat.ui3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of StatsState providing its serializer.
 */
public final class StatsStateSerializers {

    public final KSerializer<StatsState> serializer() {
        // Returns the shared serializer instance.
        return StatsStateSerializer.INSTANCE;
    }
}
