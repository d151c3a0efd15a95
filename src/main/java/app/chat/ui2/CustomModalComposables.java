package app.chat.ui2;

/**
 * Holds a single lambda under a fixed key that must not change.
 */
public abstract class CustomModalComposables {
    public static final N0.d_2 customModalContent;

    static {
        ScreenPreviews preview18 = ScreenPreviews.preview18;
        customModalContent = new N0.d_2(preview18, false, -1735344466);
    }
}
