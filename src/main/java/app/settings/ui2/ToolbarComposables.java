/*
 * Holds three shared composable lambdas for toolbars, wrapping SettingsScreens.buttonDefault,
 * buttonPrimary and buttonSecondary under fixed keys.
 */
package app.settings.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ToolbarComposables {
    public static final ComposableLambda backLambda = new ComposableLambdaImpl(27970117, false, SettingsScreens.buttonDefault);
    public static final ComposableLambda titleToolbarLambda = new ComposableLambdaImpl(1034892806, false, SettingsScreens.buttonPrimary);
    public static final ComposableLambda menuLambda = new ComposableLambdaImpl(2041815495, false, SettingsScreens.buttonSecondary);
}
