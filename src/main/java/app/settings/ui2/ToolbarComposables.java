package app.settings.ui2;

/**
 * Toolbar lambdas, each built once at class load.
 */
public abstract class ToolbarComposables {
    public static final N0.d_2 backLambda = new N0.d_2(SettingsScreens.buttonDefault, false, 27970117);
    public static final N0.d_2 titleToolbarLambda = new N0.d_2(SettingsScreens.buttonPrimary, false, 1034892806);
    public static final N0.d_2 menuLambda = new N0.d_2(SettingsScreens.buttonSecondary, false, 2041815495);
}
