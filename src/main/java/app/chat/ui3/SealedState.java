package app.chat.ui3;

import app.registry.CardScreen;
import app.serializers.SerializerFactory;

import kotlinx.serialization.Serializable;

import util.LazyMode;

/**
 * Serializable base of the states; its companion exposes a lazily created serializer.
 */
@Serializable
public abstract class SealedState {

    public static final SealedStateSerializers Companion = new SealedStateSerializers();
    /**
     * Created on first use and shared; the companion's serializer() reads it.
     */
    public static final Object lazySerializer = CardScreen.lazy(LazyMode.PUBLICATION, new SerializerFactory(14));
}
