/*
 * Holds one shared composable lambda that wraps ComposableSlotRenderer.spacing with a fixed key
 * and tracking off. It is created once at class load.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SpacingTokens {
    public static final ComposableLambda spacingKey = new ComposableLambdaImpl(-1848891124, false, ComposableSlotRenderer.spacing);
}
