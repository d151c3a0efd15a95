/*
 * Holds one composable lambda, buttonStyle, which is built once when the class loads and wraps
 * OnboardingContentLambda.buttonStyleContent.
 */
package app.keyentry;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonThemeHolder {
    public static final ComposableLambda buttonStyle;

    static {
        buttonStyle = new ComposableLambdaImpl(-17115361, false, OnboardingContentLambda.buttonStyleContent);
    }
}
