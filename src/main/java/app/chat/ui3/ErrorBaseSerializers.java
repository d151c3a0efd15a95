package app.chat.ui3;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

/**
 * Companion of ErrorBase providing its serializer.
 */
public final class ErrorBaseSerializers {

    public final KSerializer<ErrorBase> serializer() {
        // The serializer is created once, lazily, and shared.
        return (KSerializer) ((Lazy) ErrorBase.lazySerializer).getValue();
    }
}
