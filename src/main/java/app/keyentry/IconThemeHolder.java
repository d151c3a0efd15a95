package app.keyentry;

import composition.ComposableIcon;

/**
 * A single shared instance, created when the class loads.
 */
public abstract class IconThemeHolder {
    public static final ComposableIcon iconStyle;

    static {
        iconStyle = new ComposableIcon(OnboardingContentLambda.iconStyleContent, false,
            -1266900596);
    }
}
