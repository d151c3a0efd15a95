/*
 * Holds one shared ComposableIcon built from the card slot renderer.
 */
package app.chat.ui;

import lambdas.ComposableIcon;

public abstract class CardStyles {
    public static final ComposableIcon style = new ComposableIcon(ComposableSlotRenderer.card, false, -373178827);
}
