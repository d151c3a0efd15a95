/*
 * Holds three shared composable lambdas for banner title, body and action, each a
 * ComposableLambdaImpl over a GroupStyleLambdas body with its own fixed key and false as the
 * tracked flag.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BannerStyles {
    public static final ComposableLambda bannerTitleStyle = new ComposableLambdaImpl(-1208963008, false, GroupStyleLambdas.bannerTitle);
    public static final ComposableLambda bannerBodyStyle = new ComposableLambdaImpl(-138945550, false, GroupStyleLambdas.bannerBody);
    public static final ComposableLambda bannerActionStyle = new ComposableLambdaImpl(794106633, false, GroupStyleLambdas.bannerAction);
}
