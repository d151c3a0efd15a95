package m0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** d_2: R8 merged foundation.layout statics; d = Spacer. */
public final class d_2 {
    private d_2() {
    }

    /** Spacer(modifier); R8 dropped the changed flags, which are always 0 for a Spacer call. */
    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
