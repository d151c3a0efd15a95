/*
 * Reads the current material Colors from the active composition by consuming the LocalColors
 * composition local through the given Composer.
 */
package A0;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;

/** k1_2 = MaterialTheme: b(composer) = MaterialTheme.colors, i.e. LocalColors.current. */
public final class k1_2 {
    public static Colors b(Composer composer) {
        return composer.consume(ColorsKt.getLocalColors());
    }

    private k1_2() {
    }
}
