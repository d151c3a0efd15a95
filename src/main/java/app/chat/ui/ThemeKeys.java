/*
 * Holds one ComposableIcon, built once at class initialization from ComposableSlot2.SHOW_MODAL
 * with false and a fixed integer key.
 */
package app.chat.ui;

import composable.ComposableIcon;

public abstract class ThemeKeys {

    public static final ComposableIcon defaultKey;

    static {
        Object dialogConfirmButtonSlot = ComposableSlot2.SHOW_MODAL;
        defaultKey = new ComposableIcon(dialogConfirmButtonSlot, false, -821937664);
    }
}
