/*
 * Composable content that renders a timed label via ComposeWidgets.timedLabel from the captured
 * text, duration and Dp value.
 */
package app.chat.ui2;

import app.server.ComposeWidgets;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;

public final class TimedTextContent implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final long durationMs;
    public final Dp style;
    public final String text;

    public TimedTextContent(String str, long j, Dp dpSize, int i, int i2) {
        this.text = str;
        this.durationMs = j;
        this.style = dpSize;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the changed bits are ORed with 1 and passed through F0.b_2.C; defaultBits is
        // forwarded unchanged, and the Integer argument is only null-checked.
        int C2 = F0.b_2.C(this.changedBits | 1);
        int i = this.defaultBits;
        ComposeWidgets.timedLabel(this.text, this.durationMs, this.style, composer, C2, i);
        return x8.C_2.a;
    }
}
