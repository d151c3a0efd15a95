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
}
