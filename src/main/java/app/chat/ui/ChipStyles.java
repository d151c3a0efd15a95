/*
 * Holds one shared ComposableIcon built from the chip slot renderer.
 */
package app.chat.ui;

import lambdas.ComposableIcon;

public abstract class ChipStyles {
    public static final ComposableIcon style = new ComposableIcon(ComposableSlotRenderer.chip, false, -2113941395);
}
