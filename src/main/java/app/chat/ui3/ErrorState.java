/*
 * Singleton ErrorState, an ErrorBase, whose serializer sits in its own CardScreen.lazy holder in
 * PUBLICATION mode, separate from ErrorBase's holder.
 */
package app.chat.ui3;

import app.registry.CardScreen;
import app.serializers.SerializerFactory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import util.LazyMode;
import kotlin.Lazy;

/**
 * Singleton error state with a lazily created serializer.
 */
@Serializable
public final class ErrorState extends ErrorBase {

    /**
     * Unwraps lazySerializer6 on each call, so class initialization must already have run.
     */
    public final KSerializer<ErrorState> serializer() {
        return (KSerializer) ((Lazy)lazySerializer6).getValue();
    }
    public static final ErrorState INSTANCE = new ErrorState();
    public static final Object lazySerializer6 = CardScreen.lazy(LazyMode.PUBLICATION, new SerializerFactory(27));
}
