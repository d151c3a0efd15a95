package app.chat.ui3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of MigrationState providing its serializer.
 */
public final class MigrationStateSerializers {

    public final KSerializer<MigrationState> serializer() {
        // Returns the shared serializer instance.
        return MigrationStateSerializer.INSTANCE;
    }
}
