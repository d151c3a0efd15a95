package app.chat.ui3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ShareState providing its serializer.
 */
public final class ShareStateSerializers {

    public final KSerializer<ShareState> serializer() {
        // Returns the shared serializer instance.
        return ShareStateSerializer.INSTANCE;
    }
}
