package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/** KeyedEffects = EffectsKt: LaunchedEffect(key1, block) and LaunchedEffect(key1, key2, block), with the caller's Composer. */
public final class KeyedEffects {
    private KeyedEffects() {
    }

    public static void launch(Object key1, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key1, block, composer, changed);
    }

    /** The second key is a coroutine context at the one call site (medium confidence). */
    public static void launchWithContext(Object key1, Object key2, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, changed);
    }
}
