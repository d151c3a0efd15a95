/*
 * Shares one ComposableIcon that wraps StickyHeaderContent.INSTANCE, with its flag false.
 */
package app.sync;

import composable.ComposableIcon;

public abstract class ColorStyles {
    public static final ComposableIcon tertiaryStyle = new ComposableIcon(StickyHeaderContent.INSTANCE, false, 1431614273);
}
