package app.chat.ui3;

import app.registry.CardScreen;
import app.serializers.SerializerFactory;

import kotlinx.serialization.Serializable;

import util.LazyMode;

/**
 * Serializable base whose companion holds a lazily created serializer.
 */
public abstract class ErrorBase {

    public static final ErrorBaseSerializers Companion = new ErrorBaseSerializers();
    /**
     * Created on first use through a SerializerFactory; the companion exposes it.
     */
    public static final Object lazySerializer = CardScreen.lazy(LazyMode.PUBLICATION, new SerializerFactory(23));
}
