/*
 * Holds three shared composable lambdas for selected, unselected and disabled chips, each a
 * ComposableLambdaImpl over a GroupStyleLambdas body with its own fixed key and false as the
 * tracked flag.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ChipStyles {
    public static final ComposableLambda chipSelectedStyle = new ComposableLambdaImpl(314521391, false, GroupStyleLambdas.chipSelected);
    public static final ComposableLambda chipUnselectedStyle = new ComposableLambdaImpl(1394823782, false, GroupStyleLambdas.chipUnselected);
    public static final ComposableLambda chipDisabledStyle = new ComposableLambdaImpl(1372826643, false, GroupStyleLambdas.chipDisabled);
}
