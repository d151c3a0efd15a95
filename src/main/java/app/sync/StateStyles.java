/*
 * Holds two shared ComposableIcons built once in the static block from
 * SettingsItemRenderer.renderer7 and renderer6, each with its flag false.
 */
package app.sync;

import composable.ComposableIcon;

public abstract class StateStyles {
    public static final ComposableIcon primaryStyle;
    public static final ComposableIcon secondaryStyle;

    static {
        SettingsItemRenderer settingsItemRenderer = SettingsItemRenderer.renderer7;
        primaryStyle = new ComposableIcon(settingsItemRenderer, false, -417006972);
        SettingsItemRenderer settingsItemRenderer2 = SettingsItemRenderer.renderer6;
        secondaryStyle = new ComposableIcon(settingsItemRenderer2, false, -1916259856);
    }
}
