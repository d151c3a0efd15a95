/*
 * Holds two shared composable lambdas for primary and secondary text, each wrapping a StyleLambdas
 * body in a ComposableLambdaImpl with its own fixed key.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextStyles {
    public static final ComposableLambda primaryStyle = new ComposableLambdaImpl(6798502, false, StyleLambdas.primaryText);
    public static final ComposableLambda secondaryStyle = new ComposableLambdaImpl(-297612721, false, StyleLambdas.secondaryText);
}
