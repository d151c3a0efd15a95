package N0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name. */
public final class i_2 {
    private i_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block), as the Compose compiler calls it. */
    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
