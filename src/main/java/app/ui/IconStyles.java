/*
 * Holds one shared composable lambda, iconStyle, wrapping StyleLambdas.icon with a fixed key.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconStyles {
    public static final ComposableLambda iconStyle = new ComposableLambdaImpl(393287325, false, StyleLambdas.icon);
}
