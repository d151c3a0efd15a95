package app.settings.ui2;

/**
 * List state lambdas for rows, empty, loading, error and refresh. Each is created once with a
 * fixed key so its identity stays stable.
 */
public abstract class ListComposables {
    public static final N0.d_2 rowLambda = new N0.d_2(SettingsScreens.showModalCloseable, false, -1090013058);
    public static final N0.d_2 headerLambda = new N0.d_2(SettingsScreens.showModalCloseableAlt, false, -913684801);
    public static final N0.d_2 footerRowLambda = new N0.d_2(SettingsScreens.sectionItemViewFooter, false, 372066443);
    public static final N0.d_2 emptyLambda = new N0.d_2(SettingsScreens.sectionViewSecondary, false, 292641967);
    public static final N0.d_2 loadingLambda = new N0.d_2(SettingsScreens.settingsItemBody, false, -912129012);
    public static final N0.d_2 errorLambda = new N0.d_2(SettingsScreens.sectionViewPrimary, false, 2045009044);
    public static final N0.d_2 refreshLambda = new N0.d_2(SettingsScreens.settingsItemHeader, false, -540500969);
}
