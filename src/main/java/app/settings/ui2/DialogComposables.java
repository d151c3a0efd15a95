package app.settings.ui2;

/**
 * Dialog lambdas, each created once with its own fixed key.
 */
public abstract class DialogComposables {
    public static final N0.d_2 dismissLambda = new N0.d_2(CloseableModal.INSTANCE, false, -1718483687);
    public static final N0.d_2 confirmDialogLambda = new N0.d_2(SettingsScreens.showModalSheet, false, -572470165);
    public static final N0.d_2 cancelDialogLambda = new N0.d_2(SettingsScreens.settingsActionItemWithContent, false, -599959936);
}
