/*
 * Holds two shared ComposableLambda values built in the static initializer, one over
 * SectionItemRenderer.sectionItem15 and one over ScreenPreviews.preview21. It also holds
 * serverItem, which draws a value row for a state.
 */
package app.chat.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ServerComposables {
    public static final ComposableLambda serverContentA;
    public static final ComposableLambda serverContentB;

    static {
        SectionItemRenderer sectionItem15 = SectionItemRenderer.sectionItem15;
        serverContentA = new ComposableLambdaImpl(684519191, false, sectionItem15);
        ScreenPreviews preview21 = ScreenPreviews.preview21;
        serverContentB = new ComposableLambdaImpl(-557495327, false, preview21);
    }

    /** A server's row in the settings (SettingsComposables kind 1): the state's value as text. */
    public static void serverItem(androidx.compose.runtime.MutableState state, androidx.compose.runtime.Composer composer, int changed) {
        // The changed flags are not passed on; only the state and the composer reach
        // SettingsPickers.valueRow.
        app.settings.SettingsPickers.valueRow(state, composer);
    }
}
