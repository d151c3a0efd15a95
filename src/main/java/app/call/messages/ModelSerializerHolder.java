package app.call.messages;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {
    public final KSerializer<Model> serializer() {
        // Reads the serializer from Model's lazy cache, so it is created on first use.
        return (KSerializer) ((x8.g_2) Model.$cachedSerializer$delegate).getValue();
    }
}
