/*
 * Builds six ComposableLambdaImpl objects in the static initializer. Each one takes a fixed
 * integer key, a false flag and one ComposableSlot value, so every reader shares the same
 * instances.
 */
package app.flow;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Holds composable lambdas that are created once when the class is initialized.
public abstract class ComposeLambdaCache {
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda badgeLambda;
    public static final ComposableLambda titleLambda;
    public static final ComposableLambda dividerLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda iconLambda;

    static {
        // Field names do not follow the slot they receive: titleLambda gets SECTION_BODY,
        // bodyLambda FOOTER, iconLambda CONTENT_HEADER, footerLambda DIVIDER, dividerLambda HEADER
        // and badgeLambda SECTION_TITLE.
        ComposableSlot composableSlot = ComposableSlot.SECTION_BODY;
        titleLambda = new ComposableLambdaImpl(294879195, false, composableSlot);
        ComposableSlot composableSlot2 = ComposableSlot.FOOTER;
        bodyLambda = new ComposableLambdaImpl(-1356486241, false, composableSlot2);
        ComposableSlot composableSlot3 = ComposableSlot.CONTENT_HEADER;
        iconLambda = new ComposableLambdaImpl(-1687259411, false, composableSlot3);
        ComposableSlot composableSlot4 = ComposableSlot.DIVIDER;
        footerLambda = new ComposableLambdaImpl(514705702, false, composableSlot4);
        ComposableSlot composableSlot5 = ComposableSlot.HEADER;
        dividerLambda = new ComposableLambdaImpl(-1525713061, false, composableSlot5);
        ComposableSlot composableSlot6 = ComposableSlot.SECTION_TITLE;
        badgeLambda = new ComposableLambdaImpl(1598592081, false, composableSlot6);
    }
}
