/*
 * Provides a singleton subclass of LazyConfig whose serializer is created on first request.
 * lazySerializer holds the Lazy that CardScreen.lazy builds in PUBLICATION mode around
 * LazyInitializer(0), and serializer() casts the Lazy's value to KSerializer.
 */
package app.chat.ui;

import app.player.LazyInitializer;
import app.registry.CardScreen;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SerializableObject extends LazyConfig {
    public static final SerializableObject INSTANCE = new SerializableObject();
    /**
     * Declared as Object, so serializer() casts it to Lazy on each call.
     */
    public static final Object lazySerializer = CardScreen.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(0));

    public final KSerializer<SerializableObject> serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
