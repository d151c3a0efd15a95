package app.assets;

import N0.d_2;

/**
 * Shared composable content built once at class load so every caller reuses the same instances.
 */
public abstract class ComposeLambdas {

    /**
     * The int is the fixed group key; changing it drops remembered state for this content.
     */
    public static final d_2 lambdaA = new d_2(ScreenSectionContent.ITEM_V, false, -826359473);

    public static final d_2 lambdaB = new d_2(ScreenSectionContent.ITEM_T, false, -1760580934);

    public static final d_2 lambdaC = new d_2(ScreenSectionContent.ITEM_U, false, -1841446415);

    public static final d_2 lambdaD = new d_2(ScreenSectionContent.ITEM_W, false, 1963024411);
}
