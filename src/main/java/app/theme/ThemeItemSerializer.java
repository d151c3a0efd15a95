/*
 * Returns ThemeMode's serializer from a shared Lazy, which creates it on first access and reuses
 * it afterwards.
 */
package app.theme;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class ThemeItemSerializer {

    public final KSerializer<ThemeMode> serializer() {
        return (KSerializer) ((Lazy) ThemeMode.cachedSerializer).getValue();
    }
}
