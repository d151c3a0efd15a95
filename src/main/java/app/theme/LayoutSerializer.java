/*
 * Supplies the kotlinx serializer for ThemeColors by returning its shared instance.
 */
package app.theme;

import kotlinx.serialization.KSerializer;

public final class LayoutSerializer {
    public final KSerializer<ThemeColors> serializer() {
        return ThemeColorsSerializer.INSTANCE;
    }
}
