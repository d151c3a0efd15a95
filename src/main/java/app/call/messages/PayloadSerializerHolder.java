/*
 * Returns the SdpMessageSerializer.INSTANCE singleton as the SdpMessage serializer.
 */
package app.call.messages;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder {
    public final KSerializer<SdpMessage> serializer() {
        return SdpMessageSerializer.INSTANCE;
    }
}
