package app.ui;

public final class ViewModelState {
    public static int instanceCount;
    public b1.b_2 primaryInput;
    public b1.b_2 secondaryInput;
    public final boolean enabled;
    public final F0.i0_2 titleState;
    public final F0.i0_2 scrollState;
    public final F0.i0_2 colorState;
    public final OffsetAccumulator sessionHolder;
    public final F0.i0_2 spacingState;

    /**
     * The title starts empty and spacing at zero; the scroll and colour states share the same
     * mutation policy.
     */
    public ViewModelState(b1.b_2 primaryInput, b1.b_2 secondaryInput, boolean enabled) {
        o0.z_2 scrollInitial = new o0.z_2(0, 0);
        g0.D0_2 colorInitial = new g0.D0_2(0);
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.enabled = enabled;
        titleState = F0.b_2.u("");
        F0.U_2 policy = F0.U_2.X;
        scrollState = new F0.i0_2(scrollInitial, policy);
        colorState = new F0.i0_2(colorInitial, policy);
        sessionHolder = new OffsetAccumulator();
        spacingState = F0.b_2.u(new N1.l(0L));
    }
}
