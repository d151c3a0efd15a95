/*
 * Holds a single shared ComposableLambda, built once in the static initializer, that wraps
 * ScreenPreviews.preview18 as custom modal content.
 */
package app.chat.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CustomModalComposables {
    public static final ComposableLambda customModalContent;

    static {
        ScreenPreviews preview18 = ScreenPreviews.preview18;
        customModalContent = new ComposableLambdaImpl(-1735344466, false, preview18);
    }
}
