package app.call.messages;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHolder {
    public final KSerializer<SignalMessage> serializer() {
        // Reads the serializer from SignalMessage's lazy cache, so it is created on first use.
        return (KSerializer) ((x8.g_2) SignalMessage.$cachedSerializer$delegate).getValue();
    }
}
