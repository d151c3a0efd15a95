package app.layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** LayoutHelpers = SpacerKt: spacer(composer, modifier) = Spacer(modifier); its changed flags are always 0. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The padding that [insets] make, in the composition's density. */
    public static androidx.compose.foundation.layout.PaddingValues asPadding(androidx.compose.foundation.layout.WindowInsets insets, Composer composer) {
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        return androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(insets, density);
    }
}
