package app.keyentry;

import composition.ComposableIcon;

/**
 * A single shared instance, created when the class loads.
 */
public abstract class ButtonThemeHolder {
    public static final ComposableIcon buttonStyle;

    static {
        buttonStyle = new ComposableIcon(OnboardingContentLambda.buttonStyleContent, false, -17115361);
    }
}
