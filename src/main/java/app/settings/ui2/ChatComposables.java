/*
 * Holds two shared composable lambdas under fixed keys. confirmLambda wraps
 * SettingsScreens.showModalInfo and is what DeferredAction shows in the default dialog.
 */
package app.settings.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ChatComposables {
    public static final ComposableLambda closeLambda = new ComposableLambdaImpl(-611635334, false, SettingsLambdas.settingsPreviewOne);
    public static final ComposableLambda confirmLambda = new ComposableLambdaImpl(164947770, false, SettingsScreens.showModalInfo);
}
