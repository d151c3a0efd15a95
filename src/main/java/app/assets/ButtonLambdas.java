package app.assets;

import N0.d_2;

/**
 * Shared button content, built once at class load and reused.
 */
public abstract class ButtonLambdas {

    /**
     * The ints are fixed group keys and must stay unique and stable.
     */
    public static final d_2 lambdaA = new d_2(ScreenSectionContent.ITEM_Y, false, 469009457);

    public static final d_2 lambdaB = new d_2(ScreenSectionContent.ITEM_X, false, -1113876061);
}
