package app.keyentry;

import composition.ComposableIcon;

/**
 * Each icon is built once when the class loads, pairing a content lambda with its fixed numeric
 * key.
 */
public abstract class ThemeHolder {
    public static final ComposableIcon textStyles;
    public static final ComposableIcon darkColors;
    public static final ComposableIcon lightColors;

    static {
        lightColors = new ComposableIcon(OnboardingContentLambda.lightColorsContent, false, 805226943);
        darkColors = new ComposableIcon(ModalLambda.darkColorsContent, false, 980875259);
        textStyles = new ComposableIcon(OnboardingContentLambda.textStylesContent, false, -553734179);
    }
}
