package app.theme;

import androidx.compose.runtime.Composer;

/** ThemeDefaults.kt's composable getters, for Java callers that pass their composer. */
public final class ThemeDefaults {
    private ThemeDefaults() {
    }

    /** isDarkTheme: whether the app's current theme is dark. */
    public static boolean isDarkTheme(Composer composer) {
        return ThemeDefaultsKt.isDarkTheme(composer, 0);
    }
}
