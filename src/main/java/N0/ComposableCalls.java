package N0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Calls of compiled composables with an explicit Composer, for the forwarders in N0.kt. */
public final class ComposableCalls {
    private ComposableCalls() {
    }

    /** rememberComposableLambda(key, tracked = true, block), as the Compose compiler calls it. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
