/*
 * Returns Model's serializer from its Lazy cached delegate, which is computed on first access and
 * reused on later calls.
 */
package app.call.messages;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class ModelSerializerHolder {
    public final KSerializer<Model> serializer() {
        return (KSerializer) ((Lazy) Model.$cachedSerializer$delegate).getValue();
    }
}
