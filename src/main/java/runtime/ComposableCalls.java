/*
 * Passes the Composer and the trailing flag ints that compiled composable signatures take, so
 * callers holding a Composer can run LaunchedEffect and collectAsState.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Calls of compiled composables with an explicit Composer, for the forwarders in runtime.kt. */
public final class ComposableCalls {
    private ComposableCalls() {
    }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        // The final 0 is the changed flags. With no argument marked stable, the runtime compares
        // key itself and restarts block when key changes.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** StateFlow.collectAsState() */
    public static State<Object> collectAsState(Object flow, Composer composer, int changed) {
        // The flow is cast unchecked to StateFlow, so a value of another type fails here with
        // ClassCastException. The context is passed explicitly, and the last 0 says that no
        // default arguments apply.
        return SnapshotStateKt.collectAsState((StateFlow<Object>) flow, EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }
}
