package app.keyentry;

import composition.ComposableIcon;

/**
 * A single shared instance, created when the class loads.
 */
public abstract class BadgeThemeHolder {
    public static final ComposableIcon badgeStyle;

    static {
        badgeStyle = new ComposableIcon(ModalLambda.badgeStyleContent, false, 398250553);
    }
}
