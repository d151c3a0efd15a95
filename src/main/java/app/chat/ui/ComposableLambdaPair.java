package app.chat.ui;

import app.runtime.ComposableIcon;

public abstract class ComposableLambdaPair {

    /**
     * Both are created once at class load and shared; each uses its own slot and a distinct key.
     */
    public static final ComposableIcon primaryLambda;

    public static final ComposableIcon secondaryLambda;

    static {
        ComposableSlot2 slot = ComposableSlot2.DEFAULT_APP_BAR;
        primaryLambda = new ComposableIcon(slot, false, 1960438125);
        ComposableSlotRenderer renderer = ComposableSlotRenderer.SECONDARY;
        secondaryLambda = new ComposableIcon(renderer, false, 367558240);
    }
}
