/*
 * Shares one ComposableIcon built from SettingsItemRenderer.renderer2, with its flag false.
 */
package app.sync;

import composable.ComposableIcon;

public abstract class ThemeFades {
    public static final ComposableIcon fadeTransition = new ComposableIcon(SettingsItemRenderer.renderer2, false, -1321226022);
}
