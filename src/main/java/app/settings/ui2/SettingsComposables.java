/*
 * Holds seven shared composable lambdas for settings section rows. Five wrap SettingsScreens
 * section-row functions; the other two wrap SettingsPanelLabels.actionContent and the block from
 * SectionItemLabelKt.
 */
package app.settings.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsComposables {
    public static final ComposableLambda titleLambda = new ComposableLambdaImpl(-2110992380, false, SettingsScreens.sectionRowTitle);
    public static final ComposableLambda bodyLambda = new ComposableLambdaImpl(-1831491477, false, SettingsScreens.sectionRowIcon);
    public static final ComposableLambda footerLambda = new ComposableLambdaImpl(911833812, false, SettingsScreens.sectionRowAction);
    public static final ComposableLambda iconLambda = new ComposableLambdaImpl(-1706110157, false, SettingsScreens.sectionRowLabel);
    public static final ComposableLambda actionLambda = new ComposableLambdaImpl(-29086830, false, SettingsScreens.sectionRowSubtitle);
    public static final ComposableLambda actionContent = new ComposableLambdaImpl(-29086832, false, app.compose.SettingsPanelLabels.actionContent);
    /**
     * getDismissLabelBlock is called once, when this class is initialised, and that block is
     * reused for every later use.
     */
    public static final ComposableLambda dismissLabel = new ComposableLambdaImpl(-29086831, false, SectionItemLabelKt.getDismissLabelBlock());
}
