/*
 * Returns the StateDataSerializer.INSTANCE singleton as the StateData serializer.
 */
package app.call.messages;

import kotlinx.serialization.KSerializer;

public final class StateSerializerHolder {
    public final KSerializer<StateData> serializer() {
        return StateDataSerializer.INSTANCE;
    }
}
