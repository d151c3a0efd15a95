package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacers = SpacerKt: spacer(composer, modifier) = Spacer(modifier); its changed flags are always 0. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** horizontal(width, changed, composer, flag): a gap of [width] dp between the parts of a row. */
    public static void horizontal(int width, int changed, Composer composer, boolean flag) {
        SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.q(Modifier.Companion, (float) width), composer, 0);
    }
}
