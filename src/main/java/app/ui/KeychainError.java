/*
 * A singleton error value registered for serialization under the name errorKeychain, whose
 * serializer is built lazily on first request.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;

import app.registry.CardScreen;
import app.chat.ui2.SerializerFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
@SerialName("errorKeychain")
public final class KeychainError extends DatabaseError {
    public static final KeychainError INSTANCE = new KeychainError();
    /**
     * The holder is created once when the class loads; serializer() reads its value and casts it,
     * so the factory must yield a KSerializer.
     */
    public static final Object lazySerializer = CardScreen.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(29));

    public final KSerializer<KeychainError> serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
