/*
 * Holds seven shared composable lambdas for profile screens, each under a fixed key.
 * DeferredAction shows linksLambda and avatarLambda in the default dialog for its kinds 10 and 12.
 */
package app.settings.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProfileComposables {
    /**
     * nameLambda, bioLambda and footerProfileLambda wrap SettingsLambdas preview functions; the
     * other four wrap SettingsScreens functions.
     */
    public static final ComposableLambda nameLambda = new ComposableLambdaImpl(54800087, false, SettingsLambdas.settingsPreviewFour);
    public static final ComposableLambda avatarLambda = new ComposableLambdaImpl(200849496, false, SettingsScreens.showModalDialogAlt);
    public static final ComposableLambda bioLambda = new ComposableLambdaImpl(1001797409, false, SettingsLambdas.settingsPreviewTwo);
    public static final ComposableLambda linksLambda = new ComposableLambdaImpl(1383286760, false, SettingsScreens.showModalDialog);
    public static final ComposableLambda badgeLambda = new ComposableLambdaImpl(-1915821158, false, SettingsScreens.settingsItemSpacer);
    public static final ComposableLambda tagLambda = new ComposableLambdaImpl(291943193, false, SettingsScreens.sectionItemViewWithIcon);
    public static final ComposableLambda footerProfileLambda = new ComposableLambdaImpl(1648624623, false, SettingsLambdas.settingsPreviewThree);
}
