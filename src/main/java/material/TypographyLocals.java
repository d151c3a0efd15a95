package material;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** TypographyLocals = material TypographyKt: local = LocalTypography (internal in Kotlin, public on the JVM). */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal<Typography> local = TypographyKt.getLocalTypography();

    private TypographyLocals() {
    }
}
