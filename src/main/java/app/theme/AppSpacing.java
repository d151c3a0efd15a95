package app.theme;

import app.compose.ShapeSet;

import shape.BorderFactory;

public abstract class AppSpacing {

    /**
     * The first two corners have radius 4 and the third is square.
     */
    public static final ShapeSet defaultPadding = new ShapeSet(
            BorderFactory.roundedCorner(4),
            BorderFactory.roundedCorner(4),
            BorderFactory.roundedCorner(0));
}
