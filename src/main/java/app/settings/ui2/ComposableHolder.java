/*
 * Holds one shared composable lambda that wraps SettingsScreens.columnWithScrollBar under a fixed
 * key.
 */
package app.settings.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableHolder {
    public static final ComposableLambda lambda = new ComposableLambdaImpl(-1373504925, false, SettingsScreens.columnWithScrollBar);
}
