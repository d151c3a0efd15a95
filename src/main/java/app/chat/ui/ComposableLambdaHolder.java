package app.chat.ui;

import app.runtime.ComposableIcon;

public abstract class ComposableLambdaHolder {

    /**
     * Built once at class load around the primary renderer, so every caller shares the same
     * instance.
     */
    public static final ComposableIcon lambda;

    static {
        ComposableSlotRenderer renderer = ComposableSlotRenderer.PRIMARY;
        lambda = new ComposableIcon(renderer, false, -1246390586);
    }
}
