/*
 * Holds three composable lambdas, each created once when the class loads: cardStyle wraps
 * ModalLambda content, while titleStyle and bodyStyle wrap OnboardingContentLambda content.
 */
package app.keyentry;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CardThemeHolder {
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda cardStyle;
    public static final ComposableLambda bodyStyle;

    static {
        // Each ComposableLambdaImpl gets its own fixed integer key, and false as its second
        // argument.
        cardStyle = new ComposableLambdaImpl(2028101513, false, ModalLambda.cardStyleContent);
        titleStyle = new ComposableLambdaImpl(-1601791594, false, OnboardingContentLambda.titleStyleContent);
        bodyStyle = new ComposableLambdaImpl(-1035306071, false, OnboardingContentLambda.bodyStyleContent);
    }
}
