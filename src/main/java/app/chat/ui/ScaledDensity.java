/*
 * Wraps a ViewConfiguration and replaces only its touch slop with a stored float. The long-press
 * value and both double-tap timing values are forwarded to the wrapped delegate.
 */
package app.chat.ui;

import androidx.compose.ui.platform.ViewConfiguration;

public final class ScaledDensity implements ViewConfiguration {
    public final float density;
    public final ViewConfiguration delegate;

    public ScaledDensity(ViewConfiguration delegate, float density) {
        this.delegate = delegate;
        this.density = density;
    }

    @Override // r1.U0_2
    public final float getTouchSlop() {
        // Returns the float given to the constructor and never consults the delegate's own touch
        // slop.
        return this.density;
    }

    @Override // r1.U0_2
    public final long getLongPressTimeoutMillis() {
        return this.delegate.getLongPressTimeoutMillis();
    }

    @Override // r1.U0_2
    public final long getDoubleTapTimeoutMillis() {
        return this.delegate.getDoubleTapTimeoutMillis();
    }

    @Override // r1.U0_2
    public final long getDoubleTapMinTimeMillis() {
        return this.delegate.getDoubleTapMinTimeMillis();
    }
}
