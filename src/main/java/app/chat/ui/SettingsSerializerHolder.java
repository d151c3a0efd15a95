/*
 * Returns the serializer for LazyConfig, read on each call from the Lazy held in LazyConfig.value.
 */
package app.chat.ui;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SettingsSerializerHolder {
    public final KSerializer<LazyConfig> serializer() {
        return (KSerializer) ((Lazy) LazyConfig.value).getValue();
    }
}
