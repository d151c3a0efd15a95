/*
 * Supplies the kotlinx serializer for FontStyleData by returning its shared instance.
 */
package app.theme;

import kotlinx.serialization.KSerializer;

public final class FontStyleSerializer {
    public final KSerializer<FontStyleData> serializer() {
        return FontStyleDataSerializer.INSTANCE;
    }
}
