/*
 * Composable content that renders a duration label via ComposeWidgets.durationLabel from the
 * captured millisecond value, with the changed bits ORed with 1 and passed through F0.b_2.C.
 */
package app.chat.ui2;

import app.server.ComposeWidgets;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DurationContent implements Function2 {
    public final int changedBits;
    public final long durationMs;

    /**
     * Parameter order is changed bits first, then the duration.
     */
    public DurationContent(int i, long j) {
        this.durationMs = j;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeWidgets.durationLabel(this.durationMs, composer, F0.b_2.C(this.changedBits | 1));
        return x8.C_2.a;
    }
}
