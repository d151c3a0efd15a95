package app.chat.ui3;

import kotlinx.serialization.KSerializer;

/**
 * Companion of PermissionState providing its serializer.
 */
public final class PermissionStateSerializers {

    public final KSerializer<PermissionState> serializer() {
        // Returns the shared serializer instance.
        return PermissionStateSerializer.INSTANCE;
    }
}
