/*
 * Supplies the kotlinx serializer for ThemeOverrides by returning its shared instance.
 */
package app.theme;

import kotlinx.serialization.KSerializer;

public final class BorderSerializer {
    public final KSerializer<ThemeOverrides> serializer() {
        return ThemeOverridesSerializer.INSTANCE;
    }
}
