package android.support.v4.media.session;

import androidx.compose.runtime.Composer;

/**
 * Project composables that R8 merged into this class, as their callers call them with the
 * composer: G is a row of the onboarding's country list, Q the version line of its modal
 * (OnboardingRows.kt draws both).
 */
public final class b_2 {
    private b_2() {
    }

    /** G(flag, name, line1..line4, composer, changed) */
    public static void G(String flag, String name, String line1, String line2, String line3, String line4,
                         Composer composer, int changed) {
        OnboardingRowsKt.CountryRow(flag, name, line1, line2, line3, line4, composer, 0);
    }

    /** Q(changed, composer) */
    public static void Q(int changed, Composer composer) {
        OnboardingRowsKt.VersionLine(composer, 0);
    }
}
