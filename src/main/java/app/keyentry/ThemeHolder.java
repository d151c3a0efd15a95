/*
 * Holds three composable lambdas, each built once when the class loads: lightColors and textStyles
 * come from OnboardingContentLambda, and darkColors comes from ModalLambda. Each gets its own
 * fixed integer key and false as its second argument.
 */
package app.keyentry;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeHolder {
    public static final ComposableLambda textStyles;
    public static final ComposableLambda darkColors;
    public static final ComposableLambda lightColors;

    static {
        lightColors = new ComposableLambdaImpl(805226943, false, OnboardingContentLambda.lightColorsContent);
        darkColors = new ComposableLambdaImpl(980875259, false, ModalLambda.darkColorsContent);
        textStyles = new ComposableLambdaImpl(-553734179, false, OnboardingContentLambda.textStylesContent);
    }
}
