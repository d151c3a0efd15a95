package views;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The settings hub's building blocks (SettingsViews.kt) as its compiled section bodies call them,
 * with the composer; the changed flags and default masks they pass are not needed.
 */
public final class Views {
    private Views() {
    }

    /** spacer(changed, composer): a small gap. */
    public static void spacer(int changed, Composer composer) {
        SettingsViewsKt.SectionSpacer(composer, 0);
    }

    /** caption(changed, defaults, color, composer, text): small text under a section. */
    public static void caption(int changed, int defaults, long color, Composer composer, String text) {
        SettingsViewsKt.SectionCaption(text, color, composer, 0);
    }

    /** section(title, color, modifier, padding, content, composer, changed, defaults): a titled section. */
    public static void section(String title, long color, Object modifier, float padding, Function3 content,
                               Composer composer, int changed, int defaults) {
        SettingsViewsKt.Section(title, content, composer, 0);
    }

    /** footerSpace(changed, composer): the gap at the foot of a screen. */
    public static void footerSpace(int changed, Composer composer) {
        SettingsViewsKt.FooterSpace(composer, 0);
    }

    /** settingsRow(onClick, height, disabled, extraPadding, modifier, content, composer, changed, defaults): a tappable row, unless disabled. */
    public static void settingsRow(Function0 onClick, float height, boolean disabled, boolean extraPadding, Object modifier,
                                   Function3 content, Composer composer, int changed, int defaults) {
        SettingsViewsKt.SettingsRow(disabled ? null : onClick, content, composer, 0);
    }

    /** separator(padded, wide, composer, changed, defaults): the line between sections. */
    public static void separator(boolean padded, boolean wide, Composer composer, int changed, int defaults) {
        SettingsViewsKt.SectionSeparator(composer, 0);
    }
}
