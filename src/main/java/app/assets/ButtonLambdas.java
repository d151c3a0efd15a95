package app.assets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared button content, built once at class load and reused.
 */
public abstract class ButtonLambdas {

    /**
     * The ints are fixed group keys and must stay unique and stable.
     */
    public static final ComposableLambda lambdaA = new ComposableLambdaImpl(469009457, false, ScreenSectionContent.ITEM_Y);

    public static final ComposableLambda lambdaB = new ComposableLambdaImpl(-1113876061, false, ScreenSectionContent.ITEM_X);

    /** The icon of an icon button (the primary icon, as lambdaB), as app.chat.ui.ModalContentLambda4 kind 7 names it. */
    public static final ComposableLambda iconContent = lambdaB;
}
