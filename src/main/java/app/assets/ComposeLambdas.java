/*
 * Holds four static composable lambdas, each a ComposableLambdaImpl built once at class load with
 * a fixed key and the not-tracked flag, wrapping one ScreenSectionContent item, so callers reuse
 * one shared instance instead of allocating a new one.
 */
package app.assets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdas {

    public static final ComposableLambda lambdaA = new ComposableLambdaImpl(-826359473, false, ScreenSectionContent.ITEM_V);

    public static final ComposableLambda lambdaB = new ComposableLambdaImpl(-1760580934, false, ScreenSectionContent.ITEM_T);

    public static final ComposableLambda lambdaC = new ComposableLambdaImpl(-1841446415, false, ScreenSectionContent.ITEM_U);

    public static final ComposableLambda lambdaD = new ComposableLambdaImpl(1963024411, false, ScreenSectionContent.ITEM_W);
}
