package app.chat.ui;

/**
 * Holds one remembered composable per style, each built once when the class loads.
 */
public abstract class ColorTokens {
    public static final N0.d_2 disabledKey;
    public static final N0.d_2 elevatedKey;
    public static final N0.d_2 filledKey;
    public static final N0.d_2 focusedKey;
    public static final N0.d_2 outlinedKey;
    public static final N0.d_2 surfaceKey;

    static {
        // Each integer is a fixed composition key and must stay unique and unchanged, or state
        // stored under the old key is lost.
        ComposableSlotRenderer composableLambdaN = ComposableSlotRenderer.elevated;
        elevatedKey = new N0.d_2(composableLambdaN, false, 1299342808);
        ComposableSlotRenderer composableLambdaN2 = ComposableSlotRenderer.surface;
        surfaceKey = new N0.d_2(composableLambdaN2, false, -1372724470);
        ComposableSlotRenderer composableLambdaN3 = ComposableSlotRenderer.outlined;
        outlinedKey = new N0.d_2(composableLambdaN3, false, 2023716087);
        ComposableSlotRenderer composableLambdaN4 = ComposableSlotRenderer.filled;
        filledKey = new N0.d_2(composableLambdaN4, false, 1582936169);
        ComposableSlotRenderer composableLambdaN5 = ComposableSlotRenderer.disabled;
        disabledKey = new N0.d_2(composableLambdaN5, false, -1643337200);
        ComposableSlotRenderer composableLambdaN6 = ComposableSlotRenderer.focused;
        focusedKey = new N0.d_2(composableLambdaN6, false, -986543949);
    }
}
