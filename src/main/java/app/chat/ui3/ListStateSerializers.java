package app.chat.ui3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ListState providing its serializer.
 */
public final class ListStateSerializers {

    public final KSerializer<ListState> serializer() {
        // Returns the shared serializer instance.
        return ListStateSerializer.INSTANCE;
    }
}
