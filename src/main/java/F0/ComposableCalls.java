/*
 * Each static method calls a runtime composable's compiled JVM form, handing on the Composer it is
 * given. The forwarders in b_2 of F0.kt (f, fSuspend, a, m, y, c) reach the runtime only through
 * these methods.
 */
package F0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Calls of compiled composables with an explicit Composer, for the forwarders in F0.kt. */
public final class ComposableCalls {
    private ComposableCalls() {
    }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        // The changed bits are 0, so the runtime is told nothing about the arguments.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key, effect) */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** CompositionLocalProvider(value, content) */
    public static void compositionLocalProvider(Object value, Function2 content, Composer composer, int changed) {
        // A value that is not a ProvidedValue fails this cast with ClassCastException.
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>) value, content, composer, changed);
    }

    /** StateFlow.collectAsState() */
    public static State<Object> collectAsState(Object flow, Composer composer, int changed) {
        // The final 0 is the defaults mask: no parameter is defaulted, so the context is passed
        // explicitly as EmptyCoroutineContext.
        return SnapshotStateKt.collectAsState((StateFlow<Object>) flow, EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }

    /** rememberUpdatedState(value) */
    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
