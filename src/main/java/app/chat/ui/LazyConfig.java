package app.chat.ui;

import app.registry.CardScreen;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.LazyThreadSafetyMode;

/**
 * Serializable base class; its lazy value is created with PUBLICATION mode.
 */
@Serializable
public abstract class LazyConfig implements ComposeContextItem {
    public static final SettingsSerializerHolder Companion = new SettingsSerializerHolder();
    /**
     * Under PUBLICATION, concurrent first reads may each run the initializer, but all see one
     * published result.
     */
    public static final Object value = CardScreen.lazy(LazyThreadSafetyMode.PUBLICATION, new ClearStateOps(27));

    public LazyConfig() {
    }

    /** The constructor that the serializable subclasses' decoding constructors call; the base has no fields. */
    public LazyConfig(int seen, SerializationConstructorMarker serializationConstructorMarker) {
    }

    /** Writes the base's own fields for a subclass's serializer: it has none. */
    public static final void write$Self(LazyConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }
}
