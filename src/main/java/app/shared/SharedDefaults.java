/*
 * Declares a static composition local whose value, when no ancestor provides one, comes from
 * DefaultValueFactory.INSTANCE.
 */
package app.shared;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class SharedDefaults {

    public static final StaticProvidableCompositionLocal sharedDefaults =
            new StaticProvidableCompositionLocal(DefaultValueFactory.INSTANCE);
}
