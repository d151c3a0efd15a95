package app.settings.ui2;

/**
 * Shared composable lambda instances, each built once with a fixed key.
 */
public abstract class ChatComposables {
    public static final N0.d_2 closeLambda = new N0.d_2(SettingsLambdas.settingsPreviewOne, false, -611635334);
    public static final N0.d_2 confirmLambda = new N0.d_2(SettingsScreens.showModalInfo, false, 164947770);
}
