/*
 * Forwards to SignalMessage.Companion.serializer() and casts the result to a raw KSerializer.
 */
package app.call.messages;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class ValueSerializerHolder {
    public final KSerializer<SignalMessage> serializer() {
        return (KSerializer) SignalMessage.Companion.serializer();
    }
}
