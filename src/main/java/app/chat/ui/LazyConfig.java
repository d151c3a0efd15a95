package app.chat.ui;

import app.registry.CardScreen;
import kotlinx.serialization.Serializable;
import kotlin.LazyThreadSafetyMode;

/**
 * Serializable base class; its lazy value is created with PUBLICATION mode.
 */
@Serializable
public abstract class LazyConfig {
    public static final SettingsSerializerHolder Companion = new SettingsSerializerHolder();
    /**
     * Under PUBLICATION, concurrent first reads may each run the initializer, but all see one
     * published result.
     */
    public static final Object value = CardScreen.lazy(LazyThreadSafetyMode.PUBLICATION, new ClearStateAction(27));
}
