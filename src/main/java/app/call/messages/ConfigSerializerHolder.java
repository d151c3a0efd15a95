/*
 * Returns the shared ConfigDataSerializer.INSTANCE as the ConfigData serializer.
 */
package app.call.messages;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {
    public final KSerializer<ConfigData> serializer() {
        return ConfigDataSerializer.INSTANCE;
    }
}
