package k5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/**
 * k5.i4_2: statics R8 merged into one class. c = LaunchedEffect(key1, block): the compiled callers
 * pass the key, a suspend lambda (a SuspendLambda built with a null continuation), their Composer
 * and the changed flags.
 */
public final class i4_2 {
    private i4_2() {
    }

    /** LaunchedEffect(key1, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Object key1, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key1, block, composer, changed);
    }
}
