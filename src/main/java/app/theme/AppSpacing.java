/*
 * Defines the Material shape set: small and medium shapes round their corners by 4, while large
 * shapes are not rounded.
 */
package app.theme;

import androidx.compose.material.Shapes;

import shape.BorderFactory;

public abstract class AppSpacing {

    public static final Shapes defaultPadding = new Shapes(
            BorderFactory.roundedCorner(4),
            BorderFactory.roundedCorner(4),
            BorderFactory.roundedCorner(0));
}
