/*
 * Replays SettingsScreen.FlagsRow with three stored booleans, passing changed through F0.b_2.C
 * with its low bit set and passing changed2 unchanged.
 */
package app.chat.ui2;

import app.desktop.SettingsScreen;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FlagComposable implements Function2 {
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean dense;
    public final int changed;
    public final int changed2;

    public FlagComposable(boolean z, boolean z2, boolean z3, int i, int i2) {
        this.showHeader = z;
        this.showFooter = z2;
        this.dense = z3;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, changed 2 becomes 3 before the conversion. The Integer argument is only
        // checked for null, and its value is not read.
        int changedFlags = F0.b_2.C(this.changed | 1);
        SettingsScreen.FlagsRow(this.showHeader, this.showFooter, this.dense, composer, changedFlags, this.changed2);
        return x8.C_2.a;
    }
}
