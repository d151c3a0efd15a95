package app.settings.ui2;

/**
 * Profile section lambdas. Each is a static singleton, so every caller shares one instance per
 * key.
 */
public abstract class ProfileComposables {
    public static final N0.d_2 nameLambda = new N0.d_2(SettingsLambdas.settingsPreviewFour, false, 54800087);
    public static final N0.d_2 avatarLambda = new N0.d_2(SettingsScreens.showModalDialogAlt, false, 200849496);
    public static final N0.d_2 bioLambda = new N0.d_2(SettingsLambdas.settingsPreviewTwo, false, 1001797409);
    public static final N0.d_2 linksLambda = new N0.d_2(SettingsScreens.showModalDialog, false, 1383286760);
    public static final N0.d_2 badgeLambda = new N0.d_2(SettingsScreens.settingsItemSpacer, false, -1915821158);
    public static final N0.d_2 tagLambda = new N0.d_2(SettingsScreens.sectionItemViewWithIcon, false, 291943193);
    public static final N0.d_2 footerProfileLambda = new N0.d_2(SettingsLambdas.settingsPreviewThree, false, 1648624623);
}
