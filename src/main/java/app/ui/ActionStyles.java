/*
 * Holds four shared composable lambdas for action styles, each wrapping a body from
 * GroupStyleLambdas or StyleLambdas in a ComposableLambdaImpl with its own fixed integer key and
 * false as the tracked flag.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ActionStyles {
    public static final ComposableLambda confirmStyle = new ComposableLambdaImpl(808680734, false, GroupStyleLambdas.confirm);
    public static final ComposableLambda cancelStyle = new ComposableLambdaImpl(-427749270, false, GroupStyleLambdas.cancel);
    public static final ComposableLambda warningStyle = new ComposableLambdaImpl(792055912, false, StyleLambdas.warning);
    public static final ComposableLambda linkStyle = new ComposableLambdaImpl(250256238, false, GroupStyleLambdas.link);
}
