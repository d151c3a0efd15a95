package m0;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/** c_2 = WindowInsetsHolder's companion (Java, since it passes a Composer on): e = current(). */
public final class c_2 {
    private c_2() {
    }

    /** WindowInsetsHolder.current(): the insets of the window that the composition runs in. */
    public static WindowInsetsHolder e(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }
}
