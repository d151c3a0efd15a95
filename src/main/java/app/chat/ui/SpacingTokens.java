package app.chat.ui;

public abstract class SpacingTokens {
    /**
     * Fixed composition key; changing it resets remembered state.
     */
    public static final N0.d_2 spacingKey = new N0.d_2(ComposableSlotRenderer.spacing, false, -1848891124);
}
