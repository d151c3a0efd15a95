/*
 * Supplies SealedState's serializer by unwrapping the lazy holder kept in SealedState's static
 * field.
 */
package app.chat.ui3;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

/**
 * Companion of SealedState providing its serializer.
 */
public final class SealedStateSerializers {

    public final KSerializer<SealedState> serializer() {
        return (KSerializer) ((Lazy) SealedState.lazySerializer).getValue();
    }
}
