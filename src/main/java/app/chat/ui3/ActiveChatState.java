/*
 * Singleton ActiveChatState, a SealedState. Its serializer comes from a lazy holder built by
 * CardScreen.lazy in PUBLICATION mode, and every serializer() call unwraps that holder.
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
public final class ActiveChatState extends SealedState {

    /**
     * Reads the holder at call time, so it works once class initialization has assigned
     * lazySerializer2.
     */
    public final KSerializer<ActiveChatState> serializer() {
        return (KSerializer) ((Lazy)lazySerializer2).getValue();
    }
    public static final ActiveChatState INSTANCE = new ActiveChatState();
    public static final Object lazySerializer2 = CardScreen.lazy(LazyMode.PUBLICATION, new SerializerFactory(17));
}
