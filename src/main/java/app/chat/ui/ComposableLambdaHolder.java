/*
 * Holds one composable lambda that wraps the PRIMARY slot renderer under a fixed key. It is built
 * once when the class loads, so every caller shares the same instance.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolder {

    public static final ComposableLambda lambda;

    static {
        ComposableSlotRenderer renderer = ComposableSlotRenderer.PRIMARY;
        lambda = new ComposableLambdaImpl(-1246390586, false, renderer);
    }
}
