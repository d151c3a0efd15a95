package app.chat.ui3;

import kotlinx.serialization.KSerializer;

import util.LazySerializer;

/**
 * Companion of SealedState providing its serializer.
 */
public final class SealedStateSerializers {

    public final KSerializer<SealedState> serializer() {
        // The serializer is created once, lazily, and shared.
        return (KSerializer) ((LazySerializer) SealedState.lazySerializer).getValue();
    }
}
