/*
 * Singleton IdleState, a SealedState; its serializer sits in lazySerializer4, a CardScreen.lazy
 * holder created in PUBLICATION mode.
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
public final class IdleState extends SealedState {

    /**
     * Looks up the holder on each call instead of caching the serializer in a field.
     */
    public final KSerializer<IdleState> serializer() {
        return (KSerializer) ((Lazy)lazySerializer4).getValue();
    }
    public static final IdleState INSTANCE = new IdleState();
    public static final Object lazySerializer4 = CardScreen.lazy(LazyMode.PUBLICATION, new SerializerFactory(19));
}
