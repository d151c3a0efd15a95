package app.chat.ui2;

import app.server.ComposeWidgets;

/**
 * Redraws a duration label with forced recomposition.
 */
public final class DurationContent implements M8.e_2 {
    public final int changedBits;
    public final long durationMs;

    public DurationContent(int i, long j) {
        this.durationMs = j;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.o_2 composer = (F0.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 forces the draw again.
        ComposeWidgets.durationLabel(this.durationMs, composer, F0.b_2.C(this.changedBits | 1));
        return x8.C_2.a;
    }
}
