package app.chat.ui3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ExportState providing its serializer.
 */
public final class ExportStateSerializers {

    public final KSerializer<ExportState> serializer() {
        // Returns the shared serializer instance.
        return ExportStateSerializer.INSTANCE;
    }
}
