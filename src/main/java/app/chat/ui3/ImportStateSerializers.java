package app.chat.ui3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ImportState providing its serializer.
 */
public final class ImportStateSerializers {

    public final KSerializer<ImportState> serializer() {
        return ImportStateSerializer.INSTANCE;
    }
}
