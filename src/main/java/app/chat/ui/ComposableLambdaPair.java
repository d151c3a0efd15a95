/*
 * Holds two shared composable lambdas built once at class load. One wraps the default app-bar slot
 * and the other wraps the SECONDARY slot renderer, each under its own fixed key.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaPair {

    public static final ComposableLambda primaryLambda;

    public static final ComposableLambda secondaryLambda;

    static {
        Object slot = ComposableSlot2.DEFAULT_APP_BAR;
        primaryLambda = new ComposableLambdaImpl(1960438125, false, slot);
        ComposableSlotRenderer renderer = ComposableSlotRenderer.SECONDARY;
        secondaryLambda = new ComposableLambdaImpl(367558240, false, renderer);
    }
}
