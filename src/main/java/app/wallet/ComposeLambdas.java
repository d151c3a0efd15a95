/*
 * A static initializer builds two ComposableLambdaImpl singletons. Each has a fixed key, tracked
 * set to false, and one shared CompositeLambda as its body.
 */
package app.wallet;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdas {
    public static final ComposableLambda qrIconLambda;
    public static final ComposableLambda defaultLambda;
    static {
        CompositeLambda defaultContent = CompositeLambda.defaultContent;
        // The pairing crosses the names: qrIconLambda wraps defaultContent, which draws the text
        // label, and defaultLambda wraps qrIconContent, which draws the icon.
        qrIconLambda = new ComposableLambdaImpl(-1668143704, false, defaultContent);
        CompositeLambda qrIconContent = CompositeLambda.qrIconContent;
        defaultLambda = new ComposableLambdaImpl(-136997881, false, qrIconContent);
    }
}
