/*
 * Serializable singleton whose serializer is built on first request and then shared by every later
 * call.
 */
package app.chat.ui;

import app.registry.CardScreen;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ConfigDefaults extends SerialRegistry {
    public static final ConfigDefaults INSTANCE = new ConfigDefaults();
    /**
     * PUBLICATION mode lets several threads run the SerializerProvider initializer at once, but
     * keeps only the first value published.
     */
    public static final Object lazy = CardScreen.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(8));

    public final KSerializer<ConfigDefaults> serializer() {
        return (KSerializer) ((Lazy) lazy).getValue();
    }
}
