package app.chat.ui;

/**
 * Density wrapper that overrides only g() with a fixed value; c, b and a are passed to the
 * delegate.
 */
public final class ScaledDensity implements r1.U0_2 {
    public final float density;
    public final r1.U0_2 delegate;

    public ScaledDensity(r1.U0_2 delegate, float density) {
        this.delegate = delegate;
        this.density = density;
    }

    @Override // r1.U0_2
    public final float g() {
        return this.density;
    }

    @Override // r1.U0_2
    public final long c() {
        return this.delegate.c();
    }

    @Override // r1.U0_2
    public final long b() {
        return this.delegate.b();
    }

    @Override // r1.U0_2
    public final long a() {
        return this.delegate.a();
    }
}
