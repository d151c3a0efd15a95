package widgets;

import android.support.v4.media.session.OnboardingRowsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The settings sections' buttons (SettingsButtons.kt) as their compiled bodies call them, with the
 * composer; the changed flags and default masks they pass are not needed. A disabled button is dimmed and taps don't reach it.
 */
public final class Buttons {
    private Buttons() {
    }

    /** iconButton(icon, text, onClick, background, color, disabled, wide, composer, changed, defaults) */
    public static void iconButton(Painter icon, String text, Function0 onClick, long background, long color,
                                  boolean disabled, boolean wide, Composer composer, int changed, int defaults) {
        SettingsButtonsKt.IconTextButton(icon, text, disabled ? null : onClick, color, null, composer, 0);
    }

    /** iconButtonWithTrailing(icon, text, onClick, background, color, disabled, wide, trailing, composer, changed, defaults) */
    public static void iconButtonWithTrailing(Painter icon, String text, Function0 onClick, long background, long color,
                                              boolean disabled, boolean wide, Function2 trailing, Composer composer,
                                              int changed, int defaults) {
        SettingsButtonsKt.IconTextButton(icon, text, disabled ? null : onClick, color, trailing, composer, 0);
    }

    /** footer(changed, composer): the app's version line at the foot of the settings. */
    public static void footer(int changed, Composer composer) {
        OnboardingRowsKt.VersionLine(composer, 0);
    }
}
