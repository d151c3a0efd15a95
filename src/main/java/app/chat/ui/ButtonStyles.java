/*
 * Holds one shared ComposableIcon built from the button slot renderer.
 */
package app.chat.ui;

import lambdas.ComposableIcon;

public abstract class ButtonStyles {
    public static final ComposableIcon style = new ComposableIcon(ComposableSlotRenderer.button, false, -1491887570);
}
