package app.call.messages;

import app.player.LazyInitializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyThreadSafetyMode;

// A plain Java base: the commands' union serializer is built by the delegate below (the Kotlin
// serialization plugin cannot generate one for a Java class).
public abstract class BaseRecord {
    public static final BaseRecordCompanion Companion = new BaseRecordCompanion();
    /**
     * Lazily built value; PUBLICATION mode allows concurrent initialisers but publishes only one
     * result.
     */
    public static final Object delegate$delegate = e4.a_2.W(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(27));
}
