package m0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * d_2: R8 merged foundation.layout statics; d = Spacer, f = WindowInsets.asPaddingValues(),
 * s = Modifier.windowInsetsBottomHeight (R8 folded the Modifier companion that every caller passes),
 * t = Modifier.windowInsetsTopHeight; k and o are two of the window-insets paddings (see each).
 */
public final class d_2 {
    private d_2() {
    }

    /** Spacer(modifier); R8 dropped the changed flags, which are always 0 for a Spacer call. */
    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** insets.asPaddingValues(): the insets as padding, in the composition's density. */
    public static PaddingValues f(WindowInsets insets, Composer composer) {
        return WindowInsetsKt.asPaddingValues(insets, composer, 0);
    }

    /** Modifier.windowInsetsBottomHeight(insets): as tall as the bottom of the insets. */
    public static Modifier s(WindowInsets insets) {
        return WindowInsetsSizeKt.windowInsetsBottomHeight(Modifier.Companion, insets);
    }

    /** modifier.windowInsetsTopHeight(insets): as tall as the top of the insets. */
    public static Modifier t(Modifier modifier, WindowInsets insets) {
        return WindowInsetsSizeKt.windowInsetsTopHeight(modifier, insets);
    }

    /**
     * modifier.navigationBarsPadding() (medium: the spacer that ends a settings screen, padded
     * further at the bottom).
     */
    public static Modifier k(Modifier modifier) {
        return WindowInsetsPadding_skikoKt.navigationBarsPadding(modifier);
    }

    /**
     * modifier.statusBarsPadding() (low: another insets padding than k, on the box of a banner
     * that slides in over a call screen).
     */
    public static Modifier o(Modifier modifier) {
        return WindowInsetsPadding_skikoKt.statusBarsPadding(modifier);
    }
}
