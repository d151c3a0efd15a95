/*
 * Supplies the kotlinx serializer for ThemeModeOverrides by returning its shared instance.
 */
package app.theme;

import kotlinx.serialization.KSerializer;

public final class ShapeSerializer {
    public final KSerializer<ThemeModeOverrides> serializer() {
        return ThemeModeOverridesSerializer.INSTANCE;
    }
}
