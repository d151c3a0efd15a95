package app.settings.ui2;

/**
 * Settings row lambdas, each built once when the class loads. Their keys must stay stable so
 * composition stays stable.
 */
public abstract class SettingsComposables {
    public static final N0.d_2 titleLambda = new N0.d_2(SettingsScreens.sectionRowTitle, false, -2110992380);
    public static final N0.d_2 bodyLambda = new N0.d_2(SettingsScreens.sectionRowIcon, false, -1831491477);
    public static final N0.d_2 footerLambda = new N0.d_2(SettingsScreens.sectionRowAction, false, 911833812);
    public static final N0.d_2 iconLambda = new N0.d_2(SettingsScreens.sectionRowLabel, false, -1706110157);
    public static final N0.d_2 actionLambda = new N0.d_2(SettingsScreens.sectionRowSubtitle, false, -29086830);
}
