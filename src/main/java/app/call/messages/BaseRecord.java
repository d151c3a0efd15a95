package app.call.messages;

import app.player.LazyInitializer;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class BaseRecord {
    public static final BaseRecordCompanion Companion = new BaseRecordCompanion();
    /**
     * Lazily built value; PUBLICATION mode allows concurrent initialisers but publishes only one
     * result.
     */
    public static final Object delegate$delegate = e4.a_2.W(x8.h_2.PUBLICATION, new LazyInitializer(27));
}
