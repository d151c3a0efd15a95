/*
 * Holds six shared composable lambdas. Each one wraps a ComposableSlotRenderer instance in a
 * ComposableLambdaImpl with a fixed key and tracking turned off, and all are built once when the
 * class initialises.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract and holding only static fields, so it is used as a namespace rather than instantiated.
 */
public abstract class ColorTokens {
    public static final ComposableLambda disabledKey;
    public static final ComposableLambda elevatedKey;
    public static final ComposableLambda filledKey;
    public static final ComposableLambda focusedKey;
    public static final ComposableLambda outlinedKey;
    public static final ComposableLambda surfaceKey;

    static {
        // Each renderer is read from a ComposableSlotRenderer static field at class load and
        // captured once. Later changes to those fields would not reach these lambdas. Every key
        // here is a distinct constant.
        ComposableSlotRenderer composableLambdaN = ComposableSlotRenderer.elevated;
        elevatedKey = new ComposableLambdaImpl(1299342808, false, composableLambdaN);
        ComposableSlotRenderer composableLambdaN2 = ComposableSlotRenderer.surface;
        surfaceKey = new ComposableLambdaImpl(-1372724470, false, composableLambdaN2);
        ComposableSlotRenderer composableLambdaN3 = ComposableSlotRenderer.outlined;
        outlinedKey = new ComposableLambdaImpl(2023716087, false, composableLambdaN3);
        ComposableSlotRenderer composableLambdaN4 = ComposableSlotRenderer.filled;
        filledKey = new ComposableLambdaImpl(1582936169, false, composableLambdaN4);
        ComposableSlotRenderer composableLambdaN5 = ComposableSlotRenderer.disabled;
        disabledKey = new ComposableLambdaImpl(-1643337200, false, composableLambdaN5);
        ComposableSlotRenderer composableLambdaN6 = ComposableSlotRenderer.focused;
        focusedKey = new ComposableLambdaImpl(-986543949, false, composableLambdaN6);
    }
}
