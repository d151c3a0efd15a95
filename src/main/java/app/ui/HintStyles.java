/*
 * Holds one shared composable lambda, hintStyle, wrapping StyleLambdas.hint with a fixed key.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HintStyles {
    public static final ComposableLambda hintStyle = new ComposableLambdaImpl(-1400161771, false, StyleLambdas.hint);
}
