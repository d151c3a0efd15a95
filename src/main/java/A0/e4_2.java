package A0;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** e4_2 = TypographyKt: b = LocalTypography (internal in Kotlin, public on the JVM). */
public final class e4_2 {
    public static final ProvidableCompositionLocal<Typography> b = TypographyKt.getLocalTypography();

    private e4_2() {
    }
}
