package headers;

import androidx.compose.runtime.Composer;

/** The screens' headers (ScreenHeaders.kt) as compiled bodies call them, with the composer. */
public final class ScreenHeaders {
    private ScreenHeaders() {
    }

    /** title(title, modifier, withPadding, bottomPadding, centered, composer, changed, defaults) */
    public static void title(String title, Object modifier, boolean withPadding, float bottomPadding, boolean centered,
                             Composer composer, int changed, int defaults) {
        ScreenHeadersKt.ScreenTitle(title, composer, 0);
    }
}
