/*
 * Singleton ReadyState, a SealedState, whose serializer is kept in lazySerializer3, a
 * CardScreen.lazy holder created in PUBLICATION mode.
 */
package app.chat.ui3;

import app.registry.CardScreen;
import app.serializers.SerializerFactory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import util.LazyMode;
import kotlin.Lazy;

/**
 * Singleton state with a lazily created serializer.
 */
@Serializable
public final class ReadyState extends SealedState {

    /**
     * Fetches the serializer through the holder each time it is called.
     */
    public final KSerializer<ReadyState> serializer() {
        return (KSerializer) ((Lazy)lazySerializer3).getValue();
    }
    public static final ReadyState INSTANCE = new ReadyState();
    public static final Object lazySerializer3 = CardScreen.lazy(LazyMode.PUBLICATION, new SerializerFactory(18));
}
