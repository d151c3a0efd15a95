package A0;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** W_2 = ColorsKt: a = LocalColors (internal in Kotlin, public on the JVM). */
public final class W_2 {
    public static final ProvidableCompositionLocal<Colors> a = ColorsKt.getLocalColors();

    private W_2() {
    }
}
