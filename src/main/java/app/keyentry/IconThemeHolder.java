/*
 * Holds one composable lambda, iconStyle, which is made once when the class loads, from
 * OnboardingContentLambda.iconStyleContent.
 */
package app.keyentry;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconThemeHolder {
    public static final ComposableLambda iconStyle;

    static {
        iconStyle = new ComposableLambdaImpl(-1266900596, false,
            OnboardingContentLambda.iconStyleContent);
    }
}
