package app.theme;

import kotlinx.serialization.KSerializer;

import util.LazySerializer;

public final class ThemeItemSerializer {

    /**
     * The serializer is created lazily on first use and then cached.
     */
    public final KSerializer<ThemeMode> serializer() {
        return (KSerializer) ((LazySerializer) ThemeMode.cachedSerializer).getValue();
    }
}
