/*
 * Holds three shared composable lambdas for dialogs. dismissLambda runs CloseableModal, and
 * DeferredAction shows confirmDialogLambda and dismissLambda on the sheet host.
 */
package app.settings.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogComposables {
    public static final ComposableLambda dismissLambda = new ComposableLambdaImpl(-1718483687, false, CloseableModal.INSTANCE);
    public static final ComposableLambda confirmDialogLambda = new ComposableLambdaImpl(-572470165, false, SettingsScreens.showModalSheet);
    public static final ComposableLambda cancelDialogLambda = new ComposableLambdaImpl(-599959936, false, SettingsScreens.settingsActionItemWithContent);
}
