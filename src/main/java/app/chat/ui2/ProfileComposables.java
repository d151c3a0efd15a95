package app.chat.ui2;

/**
 * Two preview holders, each under a fixed key that must not change.
 */
public abstract class ProfileComposables {
    public static final N0.d_2 profileContentA;
    public static final N0.d_2 profileContentB;

    static {
        ScreenPreviews preview20 = ScreenPreviews.preview20;
        profileContentA = new N0.d_2(preview20, false, -848981013);
        ScreenPreviews preview19 = ScreenPreviews.preview19;
        profileContentB = new N0.d_2(preview19, false, -1246238252);
    }
}
