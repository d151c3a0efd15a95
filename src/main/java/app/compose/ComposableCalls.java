package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/** Calls of compiled composables with an explicit Composer, for the forwarders in compose.kt. */
public final class ComposableCalls {
    private ComposableCalls() {
    }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
