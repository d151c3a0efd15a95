/*
 * Exposes one shared ComposableIcon, built once at class load, that wraps the ComposableNoOp
 * lambda.
 */
package app.player;

import icons.ComposableIcon;

public abstract class DefaultConfig {
    public static final ComposableIcon DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new ComposableIcon(ComposableNoOp.INSTANCE, false, -620637587);
    }
}
