package app.chat.ui2;

import app.server.ComposeWidgets;

/**
 * Redraws a timed label with the captured text, duration and style.
 */
public final class TimedTextContent implements M8.e_2 {
    public final int changedBits;
    public final int defaultBits;
    public final long durationMs;
    public final N1.f_2 style;
    public final String text;

    public TimedTextContent(String str, long j, N1.f_2 dpSize, int i, int i2) {
        this.text = str;
        this.durationMs = j;
        this.style = dpSize;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.o_2 composer = (F0.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 forces the draw again, and default bits are passed unchanged.
        int C2 = F0.b_2.C(this.changedBits | 1);
        int i = this.defaultBits;
        ComposeWidgets.timedLabel(this.text, this.durationMs, this.style, composer, C2, i);
        return x8.C_2.a;
    }
}
