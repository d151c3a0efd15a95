/*
 * Holds two shared ComposableIcons created once in the static block from
 * SettingsItemRenderer.renderer1 and renderer0, each with its flag false.
 */
package app.sync;

import composable.ComposableIcon;

public abstract class ThemeTransitions {
    public static final ComposableIcon slideInTransition;
    public static final ComposableIcon slideOutTransition;

    static {
        slideInTransition = new ComposableIcon(SettingsItemRenderer.renderer1, false, 249968637);
        slideOutTransition = new ComposableIcon(SettingsItemRenderer.renderer0, false, -912970572);
    }
}
