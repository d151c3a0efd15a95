package app.keyentry;

import composition.ComposableIcon;

/**
 * Built once when the class loads. Each icon pairs a content lambda with a fixed numeric key.
 */
public abstract class CardThemeHolder {
    public static final ComposableIcon titleStyle;
    public static final ComposableIcon cardStyle;
    public static final ComposableIcon bodyStyle;

    static {
        cardStyle = new ComposableIcon(ModalLambda.cardStyleContent, false, 2028101513);
        titleStyle = new ComposableIcon(OnboardingContentLambda.titleStyleContent, false, -1601791594);
        bodyStyle = new ComposableIcon(OnboardingContentLambda.bodyStyleContent, false, -1035306071);
    }
}
