package app.chat.ui3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of SyncState providing its serializer.
 */
public final class SyncStateSerializers {

    public final KSerializer<SyncState> serializer() {
        // Returns the shared serializer instance.
        return SyncStateSerializer.INSTANCE;
    }
}
