/*
 * Holds three shared ComposableIcons created once in the static block from SettingsItemRenderer
 * renderer4, renderer3 and renderer5, each with its flag false. The fields are assigned in
 * checked, unchecked, disabled order, not in the order they are declared.
 */
package app.sync;

import composable.ComposableIcon;

public abstract class ToggleStyles {
    public static final ComposableIcon checkedStyle;
    public static final ComposableIcon disabledStyle;
    public static final ComposableIcon uncheckedStyle;

    static {
        SettingsItemRenderer settingsItemRenderer = SettingsItemRenderer.renderer4;
        checkedStyle = new ComposableIcon(settingsItemRenderer, false, -613558446);
        SettingsItemRenderer settingsItemRenderer2 = SettingsItemRenderer.renderer3;
        uncheckedStyle = new ComposableIcon(settingsItemRenderer2, false, -1067383379);
        SettingsItemRenderer settingsItemRenderer3 = SettingsItemRenderer.renderer5;
        disabledStyle = new ComposableIcon(settingsItemRenderer3, false, -668534903);
    }
}
